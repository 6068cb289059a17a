/*
 * Supplies the prototype rail as a single extra rail when the feature is available and the page is
 * not a category page. It always returns an empty rail list from getRails.
 */
package com.beltera.rails.implementation.services.prototypevod

import com.beltera.featureavailability.api.features.PrototypeShortFormVodRailAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.rails.api.ExtraRailSource
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.Rail

import io.reactivex.rxjava3.core.Maybe

import javax.inject.Inject

class PrototypeVodRailSource @Inject constructor(
    private val prototypeShortFormVodRailAvailabilityApi: PrototypeShortFormVodRailAvailabilityApi,
    private val prototypeVodRailApi: PrototypeVodRailApi,
) : ExtraRailSource {

    override fun getRails(extraRailParams: ExtraRailParams): Maybe<List<Rail>> = Maybe.just(emptyList())

    override fun getRail(extraRailParams: ExtraRailParams): Maybe<Rail> =
        if (railShouldBeShown(extraRailParams.isCategoryPage)) {
            // Turning the Single into a Maybe and completing on error means a failed fetch gives
            // subscribers an empty result instead of an error.
            prototypeVodRailApi.getRail().toMaybe().onErrorComplete().cast(Rail::class.java)
        } else {
            Maybe.empty()
        }

    fun railShouldBeShown(categoryRail: Boolean) =
        prototypeShortFormVodRailAvailabilityApi.prototypeRailAvailability == Availability.Available && !categoryRail
}
