/*
 * Supplies the watch-free text by returning whatever string the injected translate repository
 * gives, unchanged and uncached.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.translate.repository.TranslateRepository

import javax.inject.Inject

internal class GetWatchFreeTextUseCase @Inject constructor(
    private val translateRepository: TranslateRepository
) {
    operator fun invoke() : String {
        return translateRepository.getWatchFreeText()
    }
}
