/*
 * Backend contract fetching raw TilePojo details for one tile from an Endpoint, given language,
 * country, platform and open-browse flag.
 */
package com.beltera.tile.api.backend.api

import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tile.api.model.TilePojo
import io.reactivex.rxjava3.core.Single

interface TileBackendApi {
    fun getTileDetails(endpoint: Endpoint, tileId: String, languageCode: String, country: String, isOpenBrowse: Boolean, platform: String): Single<TilePojo>
}
