/*
 * Gson model holding a single non-nullable translation key string.
 */
package com.beltera.usermessages.api.model

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsPojo(
        @SerializedName("translationKey")
        val translationKey: String
)
