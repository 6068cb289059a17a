/*
 * Returns the page selector items straight from the injected repository, with no filtering or
 * error handling added.
 */
package com.beltera.tvapp.truedomain.homeofsport

import com.beltera.common.domain.HobPageSelectorItemsRepository
import com.beltera.common.domain.HosPageSelectorItem

import javax.inject.Inject

class GetPageSelectorDataUseCase @Inject constructor(
    private val pageSelectorDataRepository: HobPageSelectorItemsRepository
) {
    suspend operator fun invoke(): List<HosPageSelectorItem> = pageSelectorDataRepository.getData()
}
