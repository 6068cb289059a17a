/*
 * Immutable bundle for the Docomo PIN sign-in screen: display texts, the PIN itself, retry
 * attempts and delay, and the texts for the PIN-expired error.
 */
package com.beltera.tvapp.truedomain.docomosignin.model

data class DocomoSignInModel(
    val title: String,
    val headToText: String,
    val website: String,
    val enterPinText: String,
    val pinCodeText: String,
    val pin: String,
    val goBackText: String,
    val backButtonText: String,
    val attempts: Int,
    val delay: Int,
    val pinExpiredErrorHeader: String,
    val pinExpiredErrorBody: String,
    val pinExpiredErrorButton: String
)
