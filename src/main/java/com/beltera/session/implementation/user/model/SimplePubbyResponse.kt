/*
 * Gson-mapped response body with an optional room string and a private, optional dumped flag.
 */
package com.beltera.session.implementation.user.model

import com.google.gson.annotations.SerializedName

internal data class SimplePubbyResponse(
    @SerializedName("room")
    val room: String? = null,
    @SerializedName("dumped")
    private val dumped: Boolean? = null
)
