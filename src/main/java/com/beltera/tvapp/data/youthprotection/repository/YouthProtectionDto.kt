/*
 * Carries one youth protection result: its id status code, its type, and the texts, steps and
 * button labels tied to it.
 */
package com.beltera.tvapp.data.youthprotection.repository

/**
 * Title and description each come in a second variant for a PIN that is not set. requiredSteps may
 * be empty.
 */
data class YouthProtectionDto (
    val youthProtectionStatusCode: YouthProtectionIdStatusCode,
    val youthProtectionType: YouthProtectionType,
    val title: String,
    val description: String,
    val titlePinNotSet: String,
    val descriptionPinNotSet: String,
    val requiredSteps: List<String>,
    val buttonCancelText: String,
    val buttonActionText: String,
    val buttonConfirmText: String,
    val incorrectPinErrorText: String,
    val pinOptionalTitle: String,
    val pinOptionalBody: String
)
