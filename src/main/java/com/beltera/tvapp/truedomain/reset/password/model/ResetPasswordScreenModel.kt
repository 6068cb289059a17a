/*
 * Holds the reset password screen's texts, the email, and the background and logo image URLs.
 */
package com.beltera.tvapp.truedomain.reset.password.model

data class ResetPasswordScreenModel(
    val title: String,
    val description: String,
    val emailLabel: String,
    val email: String,
    val ctaLabel: String,
    val resendLabel: String,
    val backgroundImageUrl: String,
    val logoUrl: String
)
