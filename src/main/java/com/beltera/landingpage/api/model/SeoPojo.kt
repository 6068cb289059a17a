/*
 * Gson model of the seo section, holding a nullable description and title readable only inside the
 * class.
 */
package com.beltera.landingpage.api.model

import com.google.gson.annotations.SerializedName

class SeoPojo {
    @SerializedName("description")
    private val description: String? = null

    @SerializedName("title")
    private val title: String? = null
}
