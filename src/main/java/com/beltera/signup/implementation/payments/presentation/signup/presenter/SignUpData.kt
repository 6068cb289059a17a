/*
 * Holds the entered sign-up details. The marketing consent is mutable and
 * invertAllowMarketingMails flips it in place.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

data class SignUpData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    var allowMarketingMails: Boolean,
    val allowNFLMarketingMails: Boolean? = null,
) {
    fun invertAllowMarketingMails() {
        allowMarketingMails = !allowMarketingMails
    }
}
