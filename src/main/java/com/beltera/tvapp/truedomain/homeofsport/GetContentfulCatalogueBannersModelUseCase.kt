/*
 * Loads the catalogue banners model for one page id, and returns null instead of passing on any
 * failure.
 */
package com.beltera.tvapp.truedomain.homeofsport

import com.beltera.homeofsport.domain.model.CatalogueBannersModel
import com.beltera.homeofsport.domain.repository.ContentfulCatalogueBannersRepository

import javax.inject.Inject

class GetContentfulCatalogueBannersModelUseCase @Inject constructor(
    private val contentfulCatalogueBannersRepository: ContentfulCatalogueBannersRepository
) {
    suspend operator fun invoke(pageId: String): CatalogueBannersModel? =
        try {
            if (isCatalogueBannersAvailable()) contentfulCatalogueBannersRepository.getContentfulCatalogueBannersModel(pageId) else null
        } catch (throwable: Throwable) {
            null
        }

    /**
     * Always returns true, so the repository is queried on every call.
     */
    private fun isCatalogueBannersAvailable() = true
}
