/*
 * Bundles a consent screen's inputs, actions and analytics into one object.
 */
package com.beltera.tvapp.signup.account

class SignUpConsentsModel(
    val inputs: SignUpConsentsInputs,
    val actions: SignUpConsentsActions,
    val analytics: SignUpConsentsAnalytics,
)
