package com.beltera.contentfulcataloguebreather.data.service

import com.beltera.contentfulcataloguebreather.domain.repository.ContentfulDynamicRailsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DynamicRailServiceModule {

    @Binds
    fun bindContentfulDynamicRailsRepository(dynamicRailService: DynamicRailService): ContentfulDynamicRailsRepository
}
