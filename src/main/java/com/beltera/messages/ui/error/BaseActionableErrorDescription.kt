/*
 * An open holder for an error's header, description, optional code and button labels, plus a
 * safe-mode flag.
 */
package com.beltera.messages.ui.error

open class BaseActionableErrorDescription(
    open val header: String,
    open val description: String,
    open val errorCode: String?,
    open val primaryButtonLabel: String?,
    open val secondaryButtonLabel: String?,
    open val safeModeActionable: Boolean,
)
