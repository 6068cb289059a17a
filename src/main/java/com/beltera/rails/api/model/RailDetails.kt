/*
 * Gson-mapped rail payload where SerializedName binds each capitalised JSON key to a field. Every
 * field is nullable because Gson leaves absent keys null, so callers must null-check each value.
 */
package com.beltera.rails.api.model

import com.beltera.tile.api.model.TilePojo
import com.google.gson.annotations.SerializedName

data class RailDetails(
        @SerializedName("Id")
        val id: String?,
        @SerializedName("Title")
        val title: String?,
        @SerializedName("StartPosition")
        val startPosition: Int?,
        @SerializedName("Tiles")
        val tilePojos: List<TilePojo>?,
        @SerializedName("ContinuousPlayEnabled")
        val continuousPlayEnabled: Boolean?,
        @SerializedName("Type")
        val railType: String?,
        @SerializedName("Navigation")
        val navigation: TilePojo?
)
