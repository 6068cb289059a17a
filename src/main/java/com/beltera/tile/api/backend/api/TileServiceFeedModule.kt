/*
 * Binds TileServiceFeed as the single app-wide TileBackendApi, shared by every consumer for the
 * application's lifetime.
 */
package com.beltera.tile.api.backend.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TileServiceFeedModule {

    @Binds
    @Singleton
    fun bindTileBackendApi(tileServiceFeed: TileServiceFeed): TileBackendApi
}
