/*
 * Carries the five display strings for the welcome-back screen.
 */
package com.beltera.tvapp.data.welcomeback.repository

data class WelcomeBackDto(
    val headerText: String,
    val messageText: String,
    val bottomText: String,
    val signOutText: String,
    val signOutButtonText: String
)
