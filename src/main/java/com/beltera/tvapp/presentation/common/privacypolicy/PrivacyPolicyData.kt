/*
 * Holds the policy heading and text shown by the privacy screen.
 */
package com.beltera.tvapp.presentation.common.privacypolicy

data class PrivacyPolicyData(
    val title: String,
    val body: String
)
