package com.beltera.rails.implementation.services

import com.beltera.rails.implementation.api.rails.RailsBackendApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.reflect.KClass

// On an error of the given class, repeats the call on the fallback API; other errors are passed on.
class RailsServiceWithFallbackAndErrorHandlingInlinedWithCacheFallbackClosure<T : Any>(
    private val exceptionClass: KClass<*>,
    private val fallbackInstance: Any,
    private val fallbackApiCall: (RailsBackendApi) -> Single<T>
) : Function<Throwable, SingleSource<out T>> {
    /**
     * Any error not of the given class or its subclasses is re-emitted unchanged.
     */
    override fun apply(throwable: Throwable): SingleSource<out T> {
        return if (exceptionClass.isInstance(throwable)) {
            // The fallback instance must be a RailsBackendApi or this cast throws.
            fallbackApiCall(fallbackInstance as RailsBackendApi)
        } else Single.error(throwable)
    }
}
