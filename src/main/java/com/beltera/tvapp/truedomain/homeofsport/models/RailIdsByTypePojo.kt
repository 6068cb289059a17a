/*
 * Gson-bound form of rail ids by type, where each JSON key maps to an array of strings.
 */
package com.beltera.tvapp.truedomain.homeofsport.models

import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable because Gson leaves a field null when its key is missing from the JSON.
 */
data class RailIdsByTypePojo(
    @SerializedName("fixture")
    val fixture: List<String>?,

    @SerializedName("spotlight")
    val spotlight: List<String>?,

    @SerializedName("competitors")
    val competitors: List<String>?,

    @SerializedName("show")
    val show: List<String>?,

    @SerializedName("upcoming")
    val upcoming: List<String>?,

    @SerializedName("replay")
    val replay: List<String>?,

    @SerializedName("bestOf")
    val bestOf: List<String>?,
)
