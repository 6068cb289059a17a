/*
 * Decides whether a tile gets the Contentful PPV landing content. A feature-availability switch
 * gates everything, and past it any one of three checks is enough. These are an Amazon TV tile
 * that counts as a PPV addon only by the web addon list and is not yet purchased, an exit-3pp flow
 * for an unpurchased PPV addon, or an addon that includes a product bundle.
 */
package com.beltera.ppv.promotion

import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.featureavailability.api.features.ContentfulPpvLandingContentAvailabilityApi
import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.ppv.AddonApi
import com.beltera.ppv.AddonEntitlementApi
import com.beltera.tile.api.model.Tile

import javax.inject.Inject

class GetContentfulPpvLandingContentAvailabilityUseCase @Inject constructor(
    private val availabilityApi: ContentfulPpvLandingContentAvailabilityApi,
    private val addonService: AddonApi,
    private val environmentApi: EnvironmentApi,
    private val addonEntitlementApi: AddonEntitlementApi,
    private val exit3ppAvailabilityApi: Exit3ppAvailabilityApi
) : ContentfulPpvLandingContentAvailabilityUseCase {

    override fun invoke(tile: Tile): Boolean {
        // When the feature is reported not available, none of the tile checks below run.
        if (availabilityApi.getContentfulPpvLandingContentAvailability() == Availability.NotAvailable()) {
            return false
        }

        // Checks run left to right and stop at the first true, so the bundle lookup only runs when
        // the other two fail.
        return isNotPurchasePpvTileForAmazon(tile) || isExit3ppFlow(tile) || addonService.doesTileCorrespondingAddonIncludesProductBundle(tile)
    }

    private fun isExit3ppFlow(tile: Tile): Boolean {
        return exit3ppAvailabilityApi.exit3ppAvailability.isLogicEnabled() && addonService.isPpvAddon(tile, true) &&
            !addonEntitlementApi.areEntitlementsPurchased(tile.entitlementIds)
    }

    /**
     * Requires the tile not to be a PPV addon by isPpvAddon(tile, true) yet to be one by the
     * web-addon check, so it only covers tiles on which the two lookups disagree.
     */
    private fun isNotPurchasePpvTileForAmazon(tile: Tile) = environmentApi.origin == Origin.AMAZON_TV &&
        !addonService.isPpvAddon(tile, true) &&
        !addonEntitlementApi.areEntitlementsPurchased(tile.entitlementIds) &&
        addonService.isPpvAddonBasedOnWebAddons(tile)
}
