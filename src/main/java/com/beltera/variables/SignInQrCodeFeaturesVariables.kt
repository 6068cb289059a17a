/*
 * Gives two sign-in QR code variables, keyed by the plain strings attempts and delay.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class SignInQrCodeFeaturesVariables(override val key: String) : FeaturevisorFeatureVariable {
    ATTEMPTS("attempts"),
    DELAY("delay")
}
