/*
 * Carries the youth-protection status together with its screen texts and required steps. Only
 * pinOptionalImgUrl is mutable and nullable; it starts as null, so an image URL can be set after
 * construction.
 */
package com.beltera.tvapp.domain.youthprotection.model

data class YouthProtectionModel(
    val status: YouthProtectionStatus,
    val title: String,
    val description: String,
    val requiredSteps: List<String>,
    val buttonCancelText: String,
    val buttonActionText: String,
    val titlePinNotSet: String,
    val descriptionPinNotSet: String,
    val buttonConfirmText: String,
    val incorrectPinErrorText: String,
    val pinOptionalTitle: String,
    val pinOptionalBody: String,
    var pinOptionalImgUrl: String? = null,
)
