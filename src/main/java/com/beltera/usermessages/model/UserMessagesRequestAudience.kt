/*
 * Plain value holding the message, template and segment ids, all required.
 */
package com.beltera.usermessages.model

data class UserMessagesRequestAudience(
    val messageId: String,
    val messageTemplateId: String,
    val segmentId: String
)
