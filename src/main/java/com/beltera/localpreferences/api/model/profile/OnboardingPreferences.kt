/*
 * Gson model of three onboarding flags, defaulting to the animation not done and onboarding shown
 * on both profile screens.
 */
package com.beltera.localpreferences.api.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also provides a no-arg constructor.
 */
data class OnboardingPreferences(
    @SerializedName("isAvatarAnimationCompleted")
    val isAvatarAnimationCompleted: Boolean = false,

    @SerializedName("shouldShowOnboardingOnUserProfile")
    val shouldShowOnboardingOnUserProfile: Boolean = true,

    @SerializedName("shouldShowOnboardingOnEditProfile")
    val shouldShowOnboardingOnEditProfile: Boolean = true
)
