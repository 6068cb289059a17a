/*
 * Makes the freemium sports repository interface resolve to one shared service implementation,
 * created once for the application component, so callers depend only on the repository type.
 */
package com.beltera.freemium.service

import com.beltera.freemium.repositories.DaznFreemiumSportsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulDaznFreemiumSportsServiceModule {

    @Binds
    @Singleton
    fun bindDaznFreemiumSportsRepository(contentfulDaznFreemiumSportsService: ContentfulDaznFreemiumSportsService): DaznFreemiumSportsRepository
}
