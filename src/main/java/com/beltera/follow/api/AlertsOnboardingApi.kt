/*
 * Declares a single check for whether the alerts onboarding may be shown.
 */
package com.beltera.follow.api

interface AlertsOnboardingApi {
    fun isEligibleToShowAlertsOnboarding(): Boolean
}
