/*
 * Returns the live badge label text straight from the translation repository, unchanged and
 * uncached.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.translate.repository.TranslateRepository
import javax.inject.Inject

class GetBadgeLiveTextUseCase @Inject constructor(private val translateRepository: TranslateRepository) {
    operator fun invoke(): String = translateRepository.getLiveBadgeText()
}
