/*
 * Holds one toggle's configuration; every field but toggle and providedBy is mutable and defaults
 * to null.
 */
package com.beltera.featuretoggle.api

data class FeatureToggleData(
    val toggle: FeatureToggle,
    val providedBy: FeatureToggleResolvable? = null,
    var overriddenBy: FeatureToggleResolvable? = null,
    var forceTo: FeatureToggleStatus? = null,
    var withDefault: FeatureToggleStatus? = null,
    var whenOffline: FeatureToggleKey? = null,
)
