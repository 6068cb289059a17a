package com.beltera.deeplink.implementation.tile

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TileDeepLinkServiceModule {

    @Binds
    fun bindTileDeepLinkApi(tileDeepLinkService: TileDeepLinkService): TileDeepLinkApi
}
