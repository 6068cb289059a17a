/*
 * Describes one message action: its type, label, confirmation dialog texts, and a callback
 * receiving the dismiss origin.
 */
package com.beltera.tvapp.domain.usermessages.model

data class UserMessagesAction(
    val type: UserMessagesActionType,
    val label: String,
    val confirmationTitle: String,
    val confirmationContent: String,
    val confirmationActionLabel: String,
    val invokeAction: (origin: UserMessagesDismissActionOrigin) -> Unit,
)
