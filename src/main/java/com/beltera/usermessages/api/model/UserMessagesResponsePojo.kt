/*
 * Gson model of one user message response, holding message and template ids, content blocks,
 * actions with default and dismiss action ids, offer variables, platform, playback interruption
 * time, terms and UI flags.
 */
package com.beltera.usermessages.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call.
 * Keys absent from the JSON keep these defaults, so a response without doNotShow reads as true.
 */
data class UserMessagesResponsePojo(
    @SerializedName("messageId") val messageId: String? = null,
    @SerializedName("templateId") val templateId: String? = null,
    @SerializedName("contentBlocks") val contentBlocks: List<UserMessagesResponseContentBlock>? = null,
    @SerializedName("actions") val actions: List<ActionsPojo>? = null,
    @SerializedName("defaultActionId") val defaultActionId: String? = null,
    @SerializedName("dismissActionId") val dismissActionId: String? = null,
    @SerializedName("variables") val variables: VariablesPojo? = null,
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("playbackInteruptionTime") val playbackInterruptionTime: Long? = null,
    @SerializedName("doNotShow") val doNotShow: Boolean = true,
    @SerializedName("termsAndConditions") val termsAndConditions: TermsAndConditionsPojo? = null,
    @SerializedName("hasGenericUI") val hasGenericUI: Boolean = false,
    @SerializedName("translationIdVariables") val translationIdVariables: HashMap<String, String>? = null,
    @SerializedName("uiType") val uiType: String? = null
)
