/*
 * Holds the Featurevisor key for the app report URL variable.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class AppReportFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    URL("andr_url")
}
