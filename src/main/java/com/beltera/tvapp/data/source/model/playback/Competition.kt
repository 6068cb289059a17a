/*
 * Competition id and title, mapped by Gson from keys "Id" and "Title".
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

data class Competition(
    @SerializedName("Id")
    val id: String?,

    @SerializedName("Title")
    val title: String?
)
