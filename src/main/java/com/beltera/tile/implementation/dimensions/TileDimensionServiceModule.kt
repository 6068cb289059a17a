/*
 * Hilt module binding TileDimensionApi, declared in this package, to TileDimensionService.
 */
package com.beltera.tile.implementation.dimensions

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TileDimensionServiceModule {

    /**
     * Scoped, so one service instance is shared app-wide.
     */
    @Binds
    @Singleton
    fun bindTileDimensionApi(tileDimensionService: TileDimensionService): TileDimensionApi
}
