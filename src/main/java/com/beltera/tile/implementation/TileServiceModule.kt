/*
 * Hilt module that exposes TileService as the app's TileApi.
 */
package com.beltera.tile.implementation

import com.beltera.tile.api.TileApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TileServiceModule {

    @Binds
    @Singleton
    fun bindTileApi(tileService: TileService): TileApi
}
