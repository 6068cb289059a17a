package com.beltera.tile.implementation.dimensions

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TileDimensionServiceModule {

    @Binds
    fun bindTileDimensionApi(tileDimensionService: TileDimensionService): TileDimensionApi
}
