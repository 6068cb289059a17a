/*
 * Gson model of the sport section: a title and logo list, with a private subtitle; all nullable.
 */
package com.beltera.landingpage.api.model

import com.google.gson.annotations.SerializedName

class SportPojo {
    @SerializedName("logos")
    val logos: List<LogosItemPojo>? = null

    @SerializedName("subtitle")
    private val subtitle: String? = null

    @SerializedName("title")
    val title: String? = null
}
