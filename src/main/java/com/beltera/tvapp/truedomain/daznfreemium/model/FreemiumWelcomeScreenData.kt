/*
 * Immutable holder of the freemium welcome screen's texts, user email and background image URL.
 */
package com.beltera.tvapp.truedomain.daznfreemium.model

data class FreemiumWelcomeScreenData(
    val header: String,
    val subtitle: String,
    val emailConfirmation: String,
    val emailConfirmationSubtitle: String,
    val email: String,
    val buttonText: String,
    val backgroundImageUrl: String
)
