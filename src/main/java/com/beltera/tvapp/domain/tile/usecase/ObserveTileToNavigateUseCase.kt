/*
 * Exposes the tile chosen for navigation as a flow of domain tiles, reading it from the shared
 * repository and converting each emitted tile.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.tvapp.data.playback.repository.TileToNavigateRepository
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ObserveTileToNavigateUseCase @Inject constructor(
    private val tileToNavigateRepository: TileToNavigateRepository,
    private val tileMobileConverter: TileMobileConverter
) {
    operator fun invoke(): Flow<Tile?> {
        // A null emission skips the converter and passes through as null, so collectors can tell
        // when no tile is set.
        return tileToNavigateRepository.observeTile().map { tile ->
            tile?.let { tileMobileConverter.convertMobileTileToDomainTile(it) }
        }
    }
}
