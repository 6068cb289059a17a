/*
 * Holds the title and body text for a policy screen.
 */
package com.beltera.tvapp.domain.signin.model

data class PolicyModel(
    val policyTitle: String,
    val policyBody: String,
)
