/*
 * Hilt module in the singleton component that binds FibaCourtSideContentfulRepository to
 * FibaCourtSideContentfulRepositoryImpl, so one shared instance is injected wherever the interface
 * is requested.
 */
package com.beltera.tvapp.data.fiba.di

import com.beltera.tvapp.data.fiba.services.FibaCourtSideContentfulRepositoryImpl
import com.beltera.tvapp.truedomain.fiba.repositories.FibaCourtSideContentfulRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FibaCourtSideDataModule {

    @Binds
    @Singleton
    abstract fun bindFibaCourtsideContentfulRepository(
        service: FibaCourtSideContentfulRepositoryImpl,
    ): FibaCourtSideContentfulRepository
}
