/*
 * Gson model of one content block in a user message, holding its kind, the translation key for its
 * text, and optional plans, an id and values to fill into that text.
 */
package com.beltera.usermessages.api.model

import com.google.gson.annotations.SerializedName

data class UserMessagesResponseContentBlock(
    @SerializedName("type") var type: UserMessagesResponseContentBlockType,
    @SerializedName("translationKey") var translationKey: String,
    @SerializedName("plans") var listPlans: List<PlansPojo>?,
    @SerializedName("id") var id: String?,
    @SerializedName("translationVariables") var translationVariables: UserMessagesResponseContentBlockTranslationVariables?
)
