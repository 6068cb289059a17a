/*
 * Declares a Featurevisor variable, a CommonFeatureVariable identified by its string key.
 */
package com.beltera.featureviosr.api.variables

import com.beltera.featuretoggle.CommonFeatureVariable

interface FeaturevisorFeatureVariable : CommonFeatureVariable {
    val key: String
}
