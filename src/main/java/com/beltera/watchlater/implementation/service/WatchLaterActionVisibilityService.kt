/*
 * Decides whether a tile offers the watch later action. All four conditions must hold: the feature
 * is available, open browse is not active, the tile type is VOD, and the verifier does not flag
 * the rail through isPrototypeVod.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.featureavailability.api.features.WatchLaterAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.rails.api.PrototypeRailContentVerifierApi
import com.beltera.tile.api.model.TileType
import com.beltera.watchlater.api.WatchLaterActionVisibilityApi

import javax.inject.Inject

class WatchLaterActionVisibilityService @Inject constructor(
    private val watchLaterAvailabilityApi: WatchLaterAvailabilityApi,
    private val openBrowseApi: OpenBrowseApi,
    private val prototypeRailContentVerifierApi: PrototypeRailContentVerifierApi
) : WatchLaterActionVisibilityApi {

    override fun shouldShowWatchLaterItem(tileType: TileType, railId: String): Boolean {
        // The && chain short-circuits, so once a check fails the later APIs are not queried; for
        // example, with open browse active, the tile type and rail are never checked.
        return watchLaterAvailabilityApi.getWatchLaterAvailability() is Availability.Available &&
            openBrowseApi.isActive().not() &&
            tileType.isVod &&
            prototypeRailContentVerifierApi.isPrototypeVod(railId).not()
    }
}
