/*
 * Declares the downloads key that the service answers from player configuration.
 */
package com.beltera.featuretoggle.implementation.featuretoggle.toggles

import com.beltera.featuretoggle.api.FeatureToggleKey

enum class PlayerConfigToggle(private val value: String) : FeatureToggleKey {
    DOWNLOADS("downloads_android")
}
