/*
 * Gson-mapped audience entry naming a message, its template and a segment by id, all required.
 */
package com.beltera.usermessages.api.model.payload

import com.google.gson.annotations.SerializedName

data class UserMessagesRequestAudiencePojo(
        @SerializedName("messageId") val messageId: String,
        @SerializedName("messageTemplateId") val messageTemplateId: String,
        @SerializedName("segmentId") val segmentId: String)
