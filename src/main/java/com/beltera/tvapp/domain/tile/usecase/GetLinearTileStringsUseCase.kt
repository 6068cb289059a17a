/*
 * Reads the translated live and next labels for linear channel tiles from the translation
 * repository and returns them together as one value.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.tvapp.data.common.translate.repository.TranslateRepository

import javax.inject.Inject

class GetLinearTileStringsUseCase @Inject constructor(
    private val translateRepository: TranslateRepository
) {

    operator fun invoke() = LinearTileStrings(
        live = translateRepository.getLinearChannelLabelLive(),
        next = translateRepository.getLinearChannelLabelNext()
    )
}
