/*
 * An RxJava mapping Function that asks each extra-rail source it is given for a list of rails,
 * reusing the same params captured at construction for every source.
 */
package com.beltera.rails.implementation.services

import com.beltera.rails.api.ExtraRailSource
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.Rail
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

class RailsServiceGetExtraRailsListClosure(private val extraRailParams: ExtraRailParams) : Function<ExtraRailSource, MaybeSource<out List<Rail>>> {
    override fun apply(source: ExtraRailSource) = source.getRails(extraRailParams)
}
