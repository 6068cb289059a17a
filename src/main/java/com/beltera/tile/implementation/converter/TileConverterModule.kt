/*
 * Hilt module that makes TileConverter the implementation of TileConverterApi.
 */
package com.beltera.tile.implementation.converter

import com.beltera.tile.api.TileConverterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TileConverterModule {

    /**
     * Unscoped: the binding adds no caching, so each injection gets whatever TileConverter's own
     * scope yields.
     */
    @Binds
    fun bindTileConverterApi(tileConverter: TileConverter): TileConverterApi
}
