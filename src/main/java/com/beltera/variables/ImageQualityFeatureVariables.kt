/*
 * Supplies the single key string quality for the image quality variable.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class ImageQualityFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    QUALITY("quality")
}
