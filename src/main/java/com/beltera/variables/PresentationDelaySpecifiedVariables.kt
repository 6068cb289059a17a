/*
 * Supplies one variable whose key presentation_delay_ms differs from the constant name
 * PRESENTATION_DELAY_VALUE.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class PresentationDelaySpecifiedVariables(override val key: String) : FeaturevisorFeatureVariable {
    PRESENTATION_DELAY_VALUE("presentation_delay_ms")
}
