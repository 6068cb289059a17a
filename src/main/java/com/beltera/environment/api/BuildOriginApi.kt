/*
 * Exposes the single Origin that a build resolves to, which BuildOriginService computes.
 */
package com.beltera.environment.api

interface BuildOriginApi {
    val origin: Origin
}
