/*
 * Enumerates A/B test toggle keys, each mapped to a string value.
 */
package com.beltera.featuretoggle.api.abtest

import com.beltera.featuretoggle.api.FeatureToggleKey

enum class MultiAbTestToggle(val value: String) : FeatureToggleKey {
    STANDINGS("Standings"),
    MATCHES("MatchesAndroid"),
}
