/*
 * Stores a tile in the repository that ObserveTileToNavigateUseCase observes, making it the tile
 * to navigate to.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.tile.api.model.Tile
import com.beltera.tvapp.data.playback.repository.TileToNavigateRepository
import javax.inject.Inject

class SetTileToNavigateUseCase @Inject constructor(
    private val tileToNavigateRepository: TileToNavigateRepository
) {
    operator fun invoke(tile: Tile) {
        tileToNavigateRepository.setTile(tile)
    }
}
