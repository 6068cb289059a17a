/*
 * Wraps another TileConverterApi: the inner converter builds the tile, and then its imageUrl is
 * replaced. For example, videoId "prototypevod:abc" yields the PROTOTYPE_RAIL endpoint url
 * followed by "/video%2Fabc?alt=media", with the slash percent-encoded.
 */
package com.beltera.rails.implementation.services.prototypevod.converter

import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.tile.api.TileConverterApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TilePojo
import javax.inject.Inject

class PrototypeTileConverter @Inject constructor(
    val tileConverterApi: TileConverterApi,
    val endpointProviderApi: EndpointProviderApi
): TileConverterApi {

    override fun convertTile(tilePojo: TilePojo, railId: String?): Tile {
        val tile = tileConverterApi.convertTile(tilePojo, railId)
        val uri = endpointProviderApi.get(Endpoints.PROTOTYPE_RAIL).url +
            "/video%2F${tile.videoId.replace("prototypevod:", "")}" +
            "?alt=media"

        return tile.copy(imageUrl = uri)
    }
}
