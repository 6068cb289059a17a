package com.beltera.tile.implementation.eventdate

import com.beltera.tile.api.eventdate.GetTileDateFormatUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TileDateFormatUseCaseModule {

    @Binds
    fun bindGetTileDateFormatUseCase(tileDateFormatUseCase: TileDateFormatUseCase): GetTileDateFormatUseCase
}
