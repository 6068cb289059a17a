/*
 * Contract for setting up fraud profiling, running a profile, and reading or clearing its session
 * ID.
 */
package com.beltera.fraud

interface DalsaLioApi {
    fun initialize(orgId: String, domain: String)
    fun doProfile()
    val sessionId: String?
    fun cleanSessionId()
}
