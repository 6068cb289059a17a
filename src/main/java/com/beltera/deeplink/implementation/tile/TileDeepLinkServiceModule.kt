/*
 * Binds TileDeepLinkService as the app-wide TileDeepLinkApi, so all users of the interface share
 * one service instance.
 */
package com.beltera.deeplink.implementation.tile

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TileDeepLinkServiceModule {

    @Binds
    @Singleton
    fun bindTileDeepLinkApi(tileDeepLinkService: TileDeepLinkService): TileDeepLinkApi
}
