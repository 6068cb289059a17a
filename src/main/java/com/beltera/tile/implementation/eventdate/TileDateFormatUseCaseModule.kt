/*
 * Hilt module that binds GetTileDateFormatUseCase to TileDateFormatUseCase in the application-wide
 * singleton component.
 */
package com.beltera.tile.implementation.eventdate

import com.beltera.tile.api.eventdate.GetTileDateFormatUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TileDateFormatUseCaseModule {

    /**
     * Singleton-scoped, so the use case is built once.
     */
    @Binds
    @Singleton
    fun bindGetTileDateFormatUseCase(tileDateFormatUseCase: TileDateFormatUseCase): GetTileDateFormatUseCase
}
