/*
 * Optional values filled into a block's translated text: a username, a list of subscription type
 * names, and profile completion given as a score out of a total.
 */
package com.beltera.usermessages.api.model

import com.google.gson.annotations.SerializedName

data class UserMessagesResponseContentBlockTranslationVariables(
    @SerializedName("username") var username: String?,
    @SerializedName("subscriptionTypes") var subscriptionTypes: List<String>?,
    @SerializedName("profileCompletedScore") var profileCompletedScore: Int?,
    @SerializedName("profileTotalScore") var profileTotalScore: Int?
)
