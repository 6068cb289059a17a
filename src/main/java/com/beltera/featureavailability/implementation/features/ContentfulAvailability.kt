/*
 * Decides whether Contentful is needed by checking a fixed list of feature toggles and reporting
 * Available as soon as any one of them is on. The companion object holds the list. The private
 * helper turns each toggle's status into a yes or no that any() can test.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ContentfulAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ContentfulAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ContentfulAvailabilityApi {

    companion object {
        /**
         * Order matters only for cost: any() stops at the first enabled toggle, so with only
         * SCHEDULE_V2 on, 13 of the 15 entries are read.
         */
        private val contentfulToggles = listOf(
            FeatureToggle.CONTENTFUL_LANDING_PAGE,
            FeatureToggle.NEW_CONTENTFUL_LANDING_PAGE,
            FeatureToggle.SPOTLIGHT_BANNER_CATALOGUE,
            FeatureToggle.DAZN_FREEMIUM,
            FeatureToggle.DYNAMIC_RAILS,
            FeatureToggle.SUBSCRIPTION_TYPE_SELECTOR,
            FeatureToggle.GAME_BREATHER,
            FeatureToggle.RETENTION_CATALOGUE_POPUP,
            FeatureToggle.RETENTION_CANCEL_POPUP,
            FeatureToggle.SHOW_TIERING,
            FeatureToggle.PRICE_RISE,
            FeatureToggle.NEW_PPV_LANDING_PAGE,
            FeatureToggle.SCHEDULE_V2,
            FeatureToggle.EXIT_3PP,
            FeatureToggle.NFL_TRAVEL_PASS
        )
    }

    // Contentful is needed as soon as any feature backed by it is enabled
    override fun getContentfulAvailability(): Availability =
        if (contentfulToggles.any { isAvailable(it) }) Availability.Available else Availability.NotAvailable()

    /**
     * Maps one toggle's status through toAvailability and treats only Availability.Available as
     * enabled.
     */
    private fun isAvailable(featureToggle: FeatureToggle) =
        featureToggleApi.getStatus(featureToggle).toAvailability() is Availability.Available
}
