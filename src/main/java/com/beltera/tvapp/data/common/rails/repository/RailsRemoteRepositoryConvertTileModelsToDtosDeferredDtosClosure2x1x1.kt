/*
 * Wraps one tile's conversion as a suspending function value that takes a coroutine scope, so each
 * tile can be converted as its own task.
 */
package com.beltera.tvapp.data.common.rails.repository

import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import kotlinx.coroutines.CoroutineScope

internal class RailsRemoteRepositoryConvertTileModelsToDtosDeferredDtosClosure2x1x1(
    private val repository: RailsRemoteRepository,
    private val tile: TileResponseModel
) : suspend (CoroutineScope) -> TileModelDto? {
    /**
     * The scope is unused; a null from convertToTileDto is passed straight through.
     */
    override suspend fun invoke(scope: CoroutineScope): TileModelDto? = repository.convertToTileDto(tile)
}
