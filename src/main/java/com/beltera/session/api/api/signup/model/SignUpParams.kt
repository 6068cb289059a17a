/*
 * Holds the data a sign-up request carries: name, email, password, consent flags and an optional
 * profiling session id.
 */
package com.beltera.session.api.api.signup.model

data class SignUpParams(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val allowMarketingEmails: Boolean,
    var allowNFLMarketingEmails: Boolean? = null,
    val profilingSessionId: String?,
    val sourceType: String? = null,
    val allowAgeConsent: Boolean? = null,
    val allowThirdParty: Boolean? = null,
    val allowBetConsent: Boolean? = null
)
