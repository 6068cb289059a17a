/*
 * Gson model for a response body whose tiles array holds tile entries.
 */
package com.beltera.watchnext.domin.model

import com.beltera.tile.api.model.TilePojo
import com.google.gson.annotations.SerializedName

data class TilesPojo(
    @SerializedName("tiles") val tiles: List<TilePojo>
)
