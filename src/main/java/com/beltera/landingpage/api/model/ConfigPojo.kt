/*
 * Gson model of the landing content object; each section (header, devices, sport, seo) stays null
 * when its JSON key is absent.
 */
package com.beltera.landingpage.api.model

import com.google.gson.annotations.SerializedName

class ConfigPojo {
    @SerializedName("header")
    val header: HeaderPojo? = null

    @SerializedName("devices")
    val devices: DevicesPojo? = null

    @SerializedName("sport")
    val sport: SportPojo? = null

    @SerializedName("seo")
    private val seo: SeoPojo? = null
}
