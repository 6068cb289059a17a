/*
 * Hilt module that binds TennisTvContentfulRepositoryImpl as the single app-wide
 * TennisTvContentfulRepository.
 */
package com.beltera.tvapp.data.tennistv.di

import com.beltera.tvapp.data.tennistv.service.TennisTvContentfulRepositoryImpl
import com.beltera.tvapp.truedomain.tennistv.repository.TennisTvContentfulRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class TennisTvPayWallDataModule {

    @Binds
    @Singleton
    abstract fun bindTennisTvContentfulRepository(service: TennisTvContentfulRepositoryImpl): TennisTvContentfulRepository
}
