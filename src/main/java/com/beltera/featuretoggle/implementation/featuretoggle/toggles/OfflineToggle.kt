/*
 * Declares the downloads key that the service answers from local preferences.
 */
package com.beltera.featuretoggle.implementation.featuretoggle.toggles

import com.beltera.featuretoggle.api.FeatureToggleKey

enum class OfflineToggle(private val value: String) : FeatureToggleKey {
    DOWNLOADS("downloads_android")
}
