/*
 * Serializable shape where each country entry and the default both hold a string-to-string map,
 * and either field may be null.
 */
package com.beltera.featureviosr.api.types

import kotlinx.serialization.Serializable

@Serializable
data class CountriesWithTagValue(
    val country: Map<String, Map<String, String>>?,
    val default: Map<String, String>?
)
