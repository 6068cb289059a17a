/*
 * Holds the five service base URLs resolved from a startup response.
 */
package com.beltera.tvrecommendations.services.startup.model

data class Startup(
    val railsBaseUrl: String,
    val railBaseUrl: String,
    val imagesBaseUrl: String,
    val refreshTokenUrl: String,
    val personalizedRailUrl: String
)
