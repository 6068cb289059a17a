/*
 * Bundles the inputs, the callbacks and whether the CTA button is enabled.
 */
package com.beltera.tvapp.signup.account

class SignUpEmailAndPasswordModel(
    val inputs: SignUpEmailAndPasswordInputs,
    val actions: SignUpEmailAndPasswordActions,
    val isCTAButtonEnabled: Boolean,
)
