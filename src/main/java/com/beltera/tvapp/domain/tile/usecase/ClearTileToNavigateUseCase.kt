/*
 * Exposes clearing the stored tile to navigate as a single callable action backed by the
 * repository.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.tvapp.data.playback.repository.TileToNavigateRepository

import javax.inject.Inject

class ClearTileToNavigateUseCase @Inject constructor(
    private val tileToNavigateRepository: TileToNavigateRepository
) {

    operator fun invoke() = tileToNavigateRepository.clear()
}
