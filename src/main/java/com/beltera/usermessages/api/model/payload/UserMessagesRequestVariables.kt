/*
 * Optional request variables: a user name and an A/B test variant map, both null unless set.
 */
package com.beltera.usermessages.api.model.payload

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class UserMessagesRequestVariables(
        @SerializedName("username") val userName: String? = null,
        @SerializedName("abTestVariant") val abTestVariant: Map<String, String>? = null)
