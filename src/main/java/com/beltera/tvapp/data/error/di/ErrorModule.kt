/*
 * Hilt module installed in the singleton component. It binds the error converter and error
 * repository interfaces to their implementations, each scoped to a single instance for the whole
 * application.
 */
package com.beltera.tvapp.data.error.di

import com.beltera.tvapp.data.error.converter.DaznErrorConverter
import com.beltera.tvapp.data.error.converter.ErrorConverter
import com.beltera.tvapp.data.error.repository.ErrorRemoteRepository
import com.beltera.tvapp.truedomain.error.repository.ErrorRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ErrorModule {

    /**
     * Every injection of ErrorConverter receives the shared DaznErrorConverter.
     */
    @Binds
    @Singleton
    abstract fun bindsDaznErrorConverter(errorConverter: DaznErrorConverter): ErrorConverter

    @Binds
    @Singleton
    abstract fun bindsErrorRepository(errorRemoteRepository: ErrorRemoteRepository): ErrorRepository
}
