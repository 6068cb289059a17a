/*
 * Suspending contract for loading one display-ready tile by event or navigation id.
 */
package com.beltera.tvapp.data.common.tile

interface TileRepository {
    suspend fun getTile(eventId: String): TileModelDto

    suspend fun getNavigationTile(tileId: String): TileModelDto
}
