/*
 * Gson body whose battleId defaults to null, so omitting it is allowed.
 */
package com.beltera.watchparty.implementation.network.model

import com.google.gson.annotations.SerializedName

data class EngagementCloudBuyGiftRequestBody (
    @SerializedName("battleId")
    var battleId: String? = null
)
