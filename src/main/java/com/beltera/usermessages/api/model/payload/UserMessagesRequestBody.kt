/*
 * Request body for fetching user messages, written to JSON by Gson under the @SerializedName keys.
 * It carries device details, application area, language, user variables, audience entries,
 * entitlement ids, an action parameter and an asset id.
 */
package com.beltera.usermessages.api.model.payload

import com.google.gson.annotations.SerializedName

/**
 * Strings default to null and lists to empty. Two properties differ from their JSON keys:
 * tileEntitlementIds is sent as "eventEntitlements" and actionParameter as "actionParameters".
 */
data class UserMessagesRequestBody(@SerializedName("platform") val platform: String? = null,
                                   @SerializedName("manufacturer") val manufacturer: String? = null,
                                   @SerializedName("deviceId") val deviceId: String? = null,
                                   @SerializedName("applicationArea") val applicationArea: String? = null,
                                   @SerializedName("variables") val variables: UserMessagesRequestVariables? = null,
                                   @SerializedName("userMessageAudiences") val userMessageAudiences: List<UserMessagesRequestAudiencePojo> = listOf(),
                                   @SerializedName("languageCode") val languageCode: String? = null,
                                   @SerializedName("eventEntitlements") val tileEntitlementIds: List<String> = listOf(),
                                   @SerializedName("actionParameters") val actionParameter: String? = null,
                                   @SerializedName("assetId") val assetId: String? = null)
