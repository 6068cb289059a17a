/*
 * Gson model of one logo entry, used by both the devices and sport sections; every field may be
 * null.
 */
package com.beltera.landingpage.api.model

import com.google.gson.annotations.SerializedName

class LogosItemPojo(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("url")
    val url: String? = null
)
