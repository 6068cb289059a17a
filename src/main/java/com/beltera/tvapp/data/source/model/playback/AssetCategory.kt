/*
 * Category id and name from JSON keys "Id" and "Name"; either may be null.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

data class AssetCategory(
    @SerializedName("Id")
    val id: String?
        ,
    @SerializedName("Name")
    val name: String?
)
