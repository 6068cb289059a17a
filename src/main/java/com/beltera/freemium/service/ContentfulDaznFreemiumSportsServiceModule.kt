package com.beltera.freemium.service

import com.beltera.freemium.repositories.DaznFreemiumSportsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulDaznFreemiumSportsServiceModule {

    @Binds
    fun bindDaznFreemiumSportsRepository(contentfulDaznFreemiumSportsService: ContentfulDaznFreemiumSportsService): DaznFreemiumSportsRepository
}
