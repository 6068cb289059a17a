package com.beltera.homeofsport.data.service

import com.beltera.common.domain.ContentfulCatalogueCompetitorBannersRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulCatalogueCompetitorBannersRemoteRepositoryModule {

    @Binds
    fun bindContentfulCatalogueCompetitorBannersRepository(contentfulCatalogueCompetitorBannersRemoteRepository: ContentfulCatalogueCompetitorBannersRemoteRepository): ContentfulCatalogueCompetitorBannersRepository
}
