/*
 * Declares a single check for whether the follow onboarding may be shown.
 */
package com.beltera.follow.api

interface FollowOnboardingApi {
    fun isEligibleToShowFollowOnboarding(): Boolean
}
