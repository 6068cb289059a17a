/*
 * Describes one supported device in domain form, copied field by field from the API model.
 */
package com.beltera.tvapp.domain.landing.model

data class SupportedDevice(
    val name: String,
    val url: String,
    val description: String
)
