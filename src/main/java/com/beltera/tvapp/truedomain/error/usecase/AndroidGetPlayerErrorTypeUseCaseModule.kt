/*
 * Provides the Android player-error-type use case wherever GetPlayerErrorTypeUseCase is injected,
 * as one singleton-scoped instance shared across the app.
 */
package com.beltera.tvapp.truedomain.error.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AndroidGetPlayerErrorTypeUseCaseModule {

    @Binds
    @Singleton
    fun bindGetPlayerErrorTypeUseCase(androidGetPlayerErrorTypeUseCase: AndroidGetPlayerErrorTypeUseCase): GetPlayerErrorTypeUseCase
}
