/*
 * Holds the identity, text and consent state of one SDK.
 */
package com.lansano.otpublishers.headless.UI.DataModels

internal data class SDKItem(
    val id: String,
    val name: String,
    val description: String?,
    val consentState: ConsentState
)
