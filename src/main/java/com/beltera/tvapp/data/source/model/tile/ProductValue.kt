/*
 * Gson model for a product value; weight arrives as a string, not a number.
 */
package com.beltera.tvapp.data.source.model.tile

import com.google.gson.annotations.SerializedName

data class ProductValue(
    @SerializedName("Id") val id: String?,
    @SerializedName("Key") val key: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Weight") val weight: String?)
