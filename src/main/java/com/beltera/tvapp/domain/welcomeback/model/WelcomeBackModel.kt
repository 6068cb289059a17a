/*
 * Holds the welcome-back screen's texts as immutable strings.
 */
package com.beltera.tvapp.domain.welcomeback.model

data class WelcomeBackModel(
    val headerText: String,
    val messageText: String,
    val bottomText: String,
    val signInText: String,
    val signOutButtonText: String
)
