/*
 * Binds the competitor banners repository, declared in the common domain package, to its remote
 * implementation as one application-wide instance, so feature code depends only on the domain
 * interface.
 */
package com.beltera.homeofsport.data.service

import com.beltera.common.domain.ContentfulCatalogueCompetitorBannersRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulCatalogueCompetitorBannersRemoteRepositoryModule {

    @Binds
    @Singleton
    fun bindContentfulCatalogueCompetitorBannersRepository(contentfulCatalogueCompetitorBannersRemoteRepository: ContentfulCatalogueCompetitorBannersRemoteRepository): ContentfulCatalogueCompetitorBannersRepository
}
