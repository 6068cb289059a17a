/*
 * Keys for the ThreePpExit feature's variables; lookups use the key strings, so the constant names
 * can change freely.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class ThreePpExitFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    SHOW_QR_CODE("show_qr_code"),
    IS_MAGENTA("is_magenta"),
    AUDIENCE_GROUP("audience_group")
}
