package com.beltera.rails.implementation.services

import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.implementation.api.rail.RailBackendProxyApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.reflect.KClass

// On an error of the given class, loads the rail from the fallback API; other errors are passed on.
class RailsServiceGetRailBackendProxyApiInlinedWithCacheFallbackClosure<T : Any>(
    private val exceptionClass: KClass<*>,
    private val fallbackInstance: Any,
    private val railId: PreloadedRailId
) : Function<Throwable, SingleSource<out T>> {
    /**
     * The fallback result is cast to the caller's type unchecked, so a wrong T fails only later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(throwable: Throwable): SingleSource<out T> {
        // isInstance also matches subclasses of the given exception class.
        return if (exceptionClass.isInstance(throwable)) {
            (fallbackInstance as RailBackendProxyApi).getRail(railId) as SingleSource<out T>
        } else Single.error(throwable)
    }
}
