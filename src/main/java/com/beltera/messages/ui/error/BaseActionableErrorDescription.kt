package com.beltera.messages.ui.error

/**
 * Text and flags for an error screen; errorCode and both button labels may be null.
 */
open class BaseActionableErrorDescription(
    val header: String,
    val description: String,
    val errorCode: String?,
    val primaryButtonLabel: String?,
    val secondaryButtonLabel: String?,
    val safeModeActionable: Boolean,
)
