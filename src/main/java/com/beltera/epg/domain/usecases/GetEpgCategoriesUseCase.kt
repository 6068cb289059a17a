/*
 * Returns EpgRepository's category-list flow directly; GetEpgDataUseCase later filters these
 * categories by genre.
 */
package com.beltera.epg.domain.usecases

import com.beltera.epg.domain.repository.EpgRepository
import javax.inject.Inject

class GetEpgCategoriesUseCase @Inject constructor(private val epgRepository: EpgRepository) {
    suspend operator fun invoke() = epgRepository.getEpgCategoryOptions()
}
