package com.beltera.tvapp.truedomain.account.model

/**
 *
 * Model responsible for storing terms of use and privacy policy data,
 *
 * [termsTitle] - title for the terms of use modal dialog
 * [termsContent] - content of the terms of use modal
 * [privacyTitle] - title for the privacy policy modal dialog
 * [privacyContent] - content of the privacy policy
 *
 * **/
data class SignUpTermsAndPrivacyModel(
    val termsTitle: String,
    val termsContent: String,
    val privacyTitle: String,
    val privacyContent: String,
)
