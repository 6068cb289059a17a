package com.beltera.session.api.token.model

/**
 * maxIps is null when the plan sets no IP limit.
 */
data class Concurrency(
    val maxDevices: Int,
    val maxIps: Int?
)
