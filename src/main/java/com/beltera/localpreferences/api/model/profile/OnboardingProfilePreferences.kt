/*
 * Gson wrapper that maps string keys to OnboardingPreferences in a mutable map.
 */
package com.beltera.localpreferences.api.model.profile

import com.google.gson.annotations.SerializedName

data class OnboardingProfilePreferences(
    @SerializedName("onboardingMap")
    val onboardingMap: MutableMap<String, OnboardingPreferences>
)
