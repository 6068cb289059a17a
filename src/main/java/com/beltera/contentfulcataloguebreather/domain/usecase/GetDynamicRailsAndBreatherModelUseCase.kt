/*
 * Wraps the rails repository in one invocable call, so a caller writes useCase() and gets back the
 * list the repository returns, with no filtering, mapping or caching.
 */
package com.beltera.contentfulcataloguebreather.domain.usecase

import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueDynamicRails
import com.beltera.contentfulcataloguebreather.domain.repository.ContentfulDynamicRailsRepository
import javax.inject.Inject

class GetDynamicRailsAndBreatherModelUseCase @Inject constructor(private val contentfulDynamicRailsRepository: ContentfulDynamicRailsRepository) {
    suspend operator fun invoke(): List<CatalogueDynamicRails> {
        return contentfulDynamicRailsRepository.getCatalogueDynamicRails()
    }
}
