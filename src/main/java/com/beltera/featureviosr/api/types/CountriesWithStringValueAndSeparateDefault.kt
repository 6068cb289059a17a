/*
 * Serializable shape for a JSON variable with a string map under country and a separate string
 * default, either of which may be null.
 */
package com.beltera.featureviosr.api.types

import kotlinx.serialization.Serializable

@Serializable
data class CountriesWithStringValueAndSeparateDefault(
    val country: Map<String, String>?,
    val default: String?
)
