/*
 * Backs the domain-layer ContentfulDynamicRailsRepository with the data-layer DynamicRailService,
 * one shared instance; the domain package sees only the repository interface.
 */
package com.beltera.contentfulcataloguebreather.data.service

import com.beltera.contentfulcataloguebreather.domain.repository.ContentfulDynamicRailsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DynamicRailServiceModule {

    @Binds
    @Singleton
    fun bindContentfulDynamicRailsRepository(dynamicRailService: DynamicRailService): ContentfulDynamicRailsRepository
}
