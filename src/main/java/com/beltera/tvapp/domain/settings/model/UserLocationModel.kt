/*
 * Pairs each location label with its home-country or current-location value, all as plain strings.
 */
package com.beltera.tvapp.domain.settings.model

data class UserLocationModel(
    val locationTitle: String,
    val homeCountryTitle: String,
    val currentLocationTitle: String,
    val homeCountry: String,
    val currentLocation: String
)
