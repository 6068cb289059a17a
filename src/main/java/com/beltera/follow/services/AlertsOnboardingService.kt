/*
 * Decides whether the alerts onboarding may be shown, using two flags stored in local preferences,
 * a check on how the app was opened, and a query over the user's follows for the SOCCER sport id.
 * The follow query runs only after the three cheaper checks pass, because && short-circuits.
 */
package com.beltera.follow.services

import com.beltera.follow.api.AlertsOnboardingApi
import com.beltera.follow.api.AlertsOnboardingDeeplinkApi
import com.beltera.follow.api.FollowApi
import com.beltera.follow.api.model.Followable
import com.beltera.follow.api.model.NotificationPreferences
import com.beltera.localpreferences.api.LocalPreferencesApi
import javax.inject.Inject

class AlertsOnboardingService @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val followApi: FollowApi,
    private val deeplink: AlertsOnboardingDeeplinkApi
) : AlertsOnboardingApi {

    override fun isEligibleToShowAlertsOnboarding(): Boolean =
        !hasUserSeenOnboarding()
            && !deeplink.wasAppOpenedWithDeeplink()
            && !userHasSeenFollowOnboarding()
            && followApi.userHasFollowsForGivenSport(SOCCER) { reminderEnabledOrAllAlertsOff(it) }

    private fun hasUserSeenOnboarding(): Boolean = localPreferencesApi.getUserSeenAlertsOnboardingStatus()

    private fun userHasSeenFollowOnboarding(): Boolean = localPreferencesApi.getUserSeenFollowOnboardingStatus()

    /**
     * && binds tighter than ||, so this is true when the reminder is on and no other flag is on,
     * or when no preference is enabled at all. Example: reminder true, goals false and the rest
     * null passes through the first branch. Null preferences make every comparison false, so that
     * follow does not count.
     */
    private fun reminderEnabledOrAllAlertsOff(followed: Followable) =
        followed.notificationPreferences?.reminder == true &&
            followed.notificationPreferences?.let { !isAnyOtherPreferenceEnabled(it) } == true ||
            followed.notificationPreferences?.let { !it.isAnyPreferenceEnabled } == true

    /**
     * listOfNotNull drops unset flags, so null counts as off, and an all-null set gives an empty
     * list and false; reminder is not in the list, which lets the caller test it separately.
     */
    private fun isAnyOtherPreferenceEnabled(notificationPreferences: NotificationPreferences) = listOfNotNull(
        notificationPreferences.matchStart,
        notificationPreferences.goals,
        notificationPreferences.lineups,
        notificationPreferences.penalties,
        notificationPreferences.redCards,
        notificationPreferences.halfTime,
        notificationPreferences.fullTime
    ).any { it }

    companion object {
        private const val SOCCER = "289u5typ3vp4ifwh5thalohmq"
    }
}
