/*
 * Four corner-size variable keys, one per named size plus a default; each key matches its constant
 * name in lower case.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class TilesRoundedCornerVariables(override val key: String) : FeaturevisorFeatureVariable {
    SMALL_ROUNDED_CORNER("small_rounded_corner"),
    MEDIUM_ROUNDED_CORNER("medium_rounded_corner"),
    BIG_ROUNDED_CORNER("big_rounded_corner"),
    DEFAULT_ROUNDED_CORNER("default_rounded_corner")
}
