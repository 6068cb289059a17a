/*
 * Maps the JSON strings "addon" and "ppv" to add-on product kinds through Gson.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

enum class AddonProductType {
    @SerializedName("addon")
    ADDON,
    @SerializedName("ppv")
    PPV
}
