/*
 * Holds the partner landing page title, body text and two buttons.
 */
package com.beltera.tvapp.truedomain.partnersignup.model

data class PartnerLandingPageStrings(
    val title: String,
    val text: String,
    val buttonSignUp: String,
    val buttonSignIn: String
)
