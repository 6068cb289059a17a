/*
 * Names an asset's type, with its id, from JSON keys "Name" and "Id".
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

data class AssetType(
    @SerializedName("Name")
    val name: String?,

    @SerializedName("Id")
    val id: String?
)
