/*
 * Maps three key-moments variables to their camelCase key strings through the enum's key property.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class KeyMomentsFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    OAID("oaid"),
    ASSET_ID("assetId"),
    PORTRAIT_MODE_ENABLED("portraitModeEnabled"),
}
