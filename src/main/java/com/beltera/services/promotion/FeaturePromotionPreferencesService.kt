/*
 * Decides which feature promotion popup to show by combining feature-availability flags, a stored
 * shown-flag and follow or alerts onboarding eligibility. getFeaturePromoPopupMessage checks the
 * follow promo first, so when both qualify the follow onboarding message wins. The alerts one is
 * only offered otherwise. Both checks require the follow onboarding feature to be visible. The
 * shown-flag is only read here, from keys of the form new_feature_<type name>.
 */
package com.beltera.services.promotion

import android.content.SharedPreferences
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.follow.api.AlertsOnboardingApi
import com.beltera.follow.api.FollowOnboardingApi
import com.beltera.follow.api.message.FollowMessage
import com.beltera.follow.usecases.GetUserHasNoFollowsUseCase
import com.beltera.services.promotion.model.FeaturePromotionType
import javax.inject.Inject

class FeaturePromotionPreferencesService @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val getUserHasNoFollowsUseCase: GetUserHasNoFollowsUseCase,
    private val followOnboardingApi: FollowOnboardingApi,
    private val alertsOnboardingApi: AlertsOnboardingApi
) : FeaturePromotionApi {

    override fun getFeaturePromoPopupMessage() = when {
        shouldShowFollowPromo() -> FollowMessage.Onboarding
        shouldShowAlertsPromo() -> FollowMessage.AlertsOnboarding
        else -> null
    }

    fun shouldShowFollowPromo() =
        with(featureAvailabilityApi.followOnboardingAvailability) {
            isFeatureVisible() &&
                !getFeaturePromotionDialogShown(FeaturePromotionType.FOLLOW) &&
                getUserHasNoFollowsUseCase.execute() &&
                followOnboardingApi.isEligibleToShowFollowOnboarding()
        }

    fun shouldShowAlertsPromo() =
        with(featureAvailabilityApi.followOnboardingAvailability) {
            isFeatureVisible() &&
                alertsOnboardingApi.isEligibleToShowAlertsOnboarding() &&
                featureAvailabilityApi.keyMomentsPushAvailability.isLogicEnabled()
        }

    fun getFeaturePromotionDialogShown(feature: FeaturePromotionType): Boolean {
        // A missing key counts as not shown, so the FOLLOW promo stays eligible until
        // new_feature_FOLLOW is stored as true.
        return sharedPreferences.getBoolean("new_feature_${feature.name}", false)
    }
}
