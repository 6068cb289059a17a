/*
 * Immutable title-and-body pair of policy text, both required and non-null.
 */
package com.beltera.tvapp.data.common.translate.repository

data class PolicyDto(
    val policyTitle: String,
    val policyBody: String,
)
