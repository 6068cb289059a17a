/*
 * Carries geo, billing and content country values, each optional and null by default.
 */
package com.beltera.fe_analytics.models

data class CountryContextModel(
    val geoCountry: String? = null,
    val billingCountry: String? = null,
    val contentCountry: String? = null
)
