/*
 * Decides availability for favourites, follow onboarding, follow add-more and key moments push. It
 * combines device origin, open browse state, feature toggles and an endpoint validity check. Each
 * property is a getter evaluated on every read, and its when branches are tried top to bottom, so
 * their order decides which reason is reported. Both follow properties first evaluate
 * favouritesV3Availability and are offered only when that result is Available.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.featureavailability.api.features.FavouritesAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featureavailability.implementation.util.EndpointValidatorApi
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import com.beltera.startup.api.endpoint.Endpoints

import javax.inject.Inject

class FavouritesAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi,
    private val environmentApi: EnvironmentApi,
    private val endpointValidatorApi: EndpointValidatorApi,
) : FavouritesAvailabilityApi {

    /**
     * These are the open browse statuses whose users may still get favourites and key moments push
     * while open browse is active.
     */
    private val openBrowseUsersAllowedToHaveFavourites = listOf(OpenBrowseStatus.FROZEN, OpenBrowseStatus.PAUSED, OpenBrowseStatus.PARTIAL)

    override val favouritesV3Availability: Availability get() =
        when {
            // Amazon and Huawei origins are rejected before any toggle is read, so they get a
            // platform reason even when every toggle is on.
            environmentApi.origin.isIn(Origin.AMAZON_MOBILE, Origin.AMAZON_TV) -> Availability.NotAvailable(FavouritesAvailabilityApi.FavouritesUnavailabilityReason.AMAZON)

            environmentApi.origin.isIn(Origin.HUAWEI_MOBILE) -> Availability.NotAvailable(FavouritesAvailabilityApi.FavouritesUnavailabilityReason.HUAWEI)

            // For example, with FAVOURITES_V3 on, open browse active and status PAUSED, favourites
            // are Available.
            featureToggleApi.getStatus(FeatureToggle.FAVOURITES_V3) && openBrowseApi.isActive() && openBrowseApi.getStatus() in openBrowseUsersAllowedToHaveFavourites ->
                Availability.Available

            // Partial open browse users can get favourites through their own toggle, even when
            // FAVOURITES_V3 is off.
            featureToggleApi.getStatus(FeatureToggle.FAVOURITES_V3_FOR_PARTIAL_USERS) && openBrowseApi.isActive() && openBrowseApi.getStatus() == OpenBrowseStatus.PARTIAL -> Availability.Available

            // This is reached when open browse is active but the status is not in the allowed
            // list, so favourites are blocked with the OPEN_BROWSE reason.
            featureToggleApi.getStatus(FeatureToggle.FAVOURITES_V3) && openBrowseApi.isActive() -> Availability.NotAvailable(FavouritesAvailabilityApi.FavouritesUnavailabilityReason.OPEN_BROWSE)

            // Here the toggle alone decides, but only when open browse is inactive, since active
            // cases were handled above.
            featureToggleApi.getStatus(FeatureToggle.FAVOURITES_V3) -> Availability.Available

            else -> Availability.NotAvailable(FavouritesAvailabilityApi.FavouritesUnavailabilityReason.FEATURE_TOGGLE)
        }

    /**
     * Any NotAvailable from favourites is replaced with the FAVOURITES follow reason, so the
     * original reason is not passed on.
     */
    override val followOnboardingAvailability: Availability get() =
        if (favouritesV3Availability != Availability.Available) {
            Availability.NotAvailable(FavouritesAvailabilityApi.FollowUnavailabilityReason.FAVOURITES)
        } else {
            featureToggleApi.getStatus(FeatureToggle.FOLLOW_ONBOARDING).toAvailability()
        }

    /**
     * This follows the same gating as followOnboardingAvailability, but uses the FOLLOW_ADD_MORE
     * toggle.
     */
    override val followAddMoreAvailability: Availability get() =
        if (favouritesV3Availability != Availability.Available) {
            Availability.NotAvailable(FavouritesAvailabilityApi.FollowUnavailabilityReason.FAVOURITES)
        } else {
            featureToggleApi.getStatus(FeatureToggle.FOLLOW_ADD_MORE).toAvailability()
        }

    /**
     * This is like favourites, except that open browse users in allowed statuses need
     * KEY_MOMENTS_PUSH rather than a favourites toggle.
     */
    override val keyMomentsPushAvailability: Availability get() =
        when {
            environmentApi.origin.isIn(Origin.AMAZON_MOBILE, Origin.AMAZON_TV) -> Availability.NotAvailable(FavouritesAvailabilityApi.FavouritesUnavailabilityReason.AMAZON)

            environmentApi.origin.isIn(Origin.HUAWEI_MOBILE) -> Availability.NotAvailable(FavouritesAvailabilityApi.FavouritesUnavailabilityReason.HUAWEI)

            (openBrowseApi.isActive() && openBrowseApi.getStatus() in openBrowseUsersAllowedToHaveFavourites && featureToggleApi.getStatus(FeatureToggle.KEY_MOMENTS_PUSH)) -> Availability.Available

            // This catches every active open browse case not matched above, including allowed
            // statuses with the toggle off.
            openBrowseApi.isActive() -> Availability.NotAvailable(FavouritesAvailabilityApi.FavouritesUnavailabilityReason.OPEN_BROWSE)

            // It is checked before the toggle, so an invalid FOLLOW endpoint blocks key moments
            // push even with the toggle on. No specific reason argument is given.
            endpointValidatorApi.isInvalid(Endpoints.FOLLOW) -> Availability.NotAvailable()

            featureToggleApi.getStatus(FeatureToggle.KEY_MOMENTS_PUSH) -> Availability.Available

            else -> Availability.NotAvailable(FavouritesAvailabilityApi.FavouritesUnavailabilityReason.FEATURE_TOGGLE)
        }
}
