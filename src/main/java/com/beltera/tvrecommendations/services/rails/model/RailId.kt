/*
 * Gson-mapped rail reference. Gson can still leave the non-null id as null when the key is absent.
 */
package com.beltera.tvrecommendations.services.rails.model

import com.google.gson.annotations.SerializedName

data class RailId(

    @SerializedName("Id")
    val id: String,

    @SerializedName("Params")
    val params: String?,

    @SerializedName("Service")
    val service: String?,

    @SerializedName("Authorized")
    val authorized: Boolean?
)
