/*
 * Gson model of the devices section: a title plus a list of logo entries, both nullable.
 */
package com.beltera.landingpage.api.model

import com.google.gson.annotations.SerializedName

class DevicesPojo {
    @SerializedName("logos")
    val logos: List<LogosItemPojo>? = null

    @SerializedName("title")
    val title: String? = null
}
