/*
 * Maps the single ads-origin DVR window variable to the key used to read it from Featurevisor.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class AdsOriginManifestFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    ORIGIN_DVR_WINDOW_MILLIS("origin_dvr_window_millis")
}
