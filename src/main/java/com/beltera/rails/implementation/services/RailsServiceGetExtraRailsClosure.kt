/*
 * An RxJava mapping Function that asks each extra-rail source it is given for one rail, always
 * passing the params captured at construction; the result may complete empty.
 */
package com.beltera.rails.implementation.services

import com.beltera.rails.api.ExtraRailSource
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.Rail
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

class RailsServiceGetExtraRailsClosure(private val extraRailParams: ExtraRailParams) : Function<ExtraRailSource, MaybeSource<out Rail>> {
    override fun apply(source: ExtraRailSource) = source.getRail(extraRailParams)
}
