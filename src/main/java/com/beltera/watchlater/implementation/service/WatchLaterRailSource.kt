/*
 * Supplies the watch later rail as an extra rail source. getRail fetches the rail from the watch
 * later API only when the feature is available and the page is not a category page. In every other
 * case, and on any error, it returns an empty Maybe.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.featureavailability.api.features.WatchLaterAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.rails.api.ExtraRailSource
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.Rail
import com.beltera.watchlater.api.WatchLaterApi

import io.reactivex.rxjava3.core.Maybe

import javax.inject.Inject

internal class WatchLaterRailSource @Inject constructor(
    private val watchLaterAvailabilityApi: WatchLaterAvailabilityApi,
    private val watchLaterApi: WatchLaterApi
) : ExtraRailSource {

    override fun getRails(extraRailParams: ExtraRailParams): Maybe<List<Rail>> {
        // getRails always returns an empty list, so this source contributes its rail only through
        // getRail.
        return Maybe.just(emptyList())
    }

    override fun getRail(extraRailParams: ExtraRailParams): Maybe<Rail> {
        return if (railShouldBeShown(extraRailParams.isCategoryPage)) {
            watchLaterApi.getRail()
                .toMaybe()
                .onErrorComplete()
                .cast(Rail::class.java)
        } else {
            Maybe.empty()
        }
    }

    private fun railShouldBeShown(isCategoryPage: Boolean) =
        watchLaterAvailabilityApi.getWatchLaterAvailability() == Availability.Available && isCategoryPage.not()
}
