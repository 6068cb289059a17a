package com.beltera.tile.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills it from the tile's "ProductValue" object; each key may be absent, so every field is
 * nullable. The weight stays a string as sent.
 */
@Parcelize
data class ProductValue(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Key")
    val key: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Weight")
    val weight: String?
) : Parcelable
