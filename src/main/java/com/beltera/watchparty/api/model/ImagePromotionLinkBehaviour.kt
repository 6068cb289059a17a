/*
 * Enumerates the link behaviours for image promotions. Gson matches each constant by its
 * serialized name, so the second constant's JSON name differs from its Kotlin name.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class ImagePromotionLinkBehaviour {

    @SerializedName("DEFAULT")
    DEFAULT,

    @SerializedName("DAZNBET")
    DAZN_BET
}
