/*
 * Hilt module that binds RallyTvContentfulRepositoryImpl as the singleton-scoped
 * RallyTvContentfulRepository, so every injection of the interface shares one instance.
 */
package com.beltera.tvapp.data.rallytv.di

import com.beltera.tvapp.data.rallytv.services.RallyTvContentfulRepositoryImpl
import com.beltera.tvapp.truedomain.rallytv.repository.RallyTvContentfulRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal abstract class RallyTvDataModule {

    @Binds
    @Singleton
    abstract fun bindRallyTvContentfulRepository(
        service: RallyTvContentfulRepositoryImpl
    ): RallyTvContentfulRepository
}
