/*
 * Bundles a message's id, header, body text and its list of actions.
 */
package com.beltera.tvapp.domain.usermessages.model

data class UserMessagesModel(
    val messageId: String,
    val header: String,
    val body: String,
    val actions: List<UserMessagesAction>,
)
