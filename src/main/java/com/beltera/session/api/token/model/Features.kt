package com.beltera.session.api.token.model

/**
 * Plan features of the token: device and concurrency limits, and whether downloads are allowed.
 */
data class Features(
    val device: Device,
    val concurrency: Concurrency,
    val download: Boolean
)
