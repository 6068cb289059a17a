package com.beltera.messages.ui.error

/**
 * @param header title of the error
 * @param description detailed explanation of the error
 * @param errorCode optional error code for a specific message
 */
data class ActionableErrorDescription(
    override val header: String,
    override val description: String,
    override val errorCode: String? = null,
    override val primaryButtonLabel: String? = null,
    override val secondaryButtonLabel: String? = null,
    override val safeModeActionable: Boolean = true
) : BaseActionableErrorDescription(
    header,
    description,
    errorCode,
    primaryButtonLabel,
    secondaryButtonLabel,
    safeModeActionable
)
