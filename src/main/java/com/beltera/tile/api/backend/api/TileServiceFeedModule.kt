package com.beltera.tile.api.backend.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TileServiceFeedModule {

    @Binds
    fun bindTileBackendApi(tileServiceFeed: TileServiceFeed): TileBackendApi
}
