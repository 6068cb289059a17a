/*
 * Provides WatchLaterTileExtraButtonFactory as the TileExtraButtonFactory binding in the
 * application component; being a singleton, every consumer that asks for the factory gets the same
 * object.
 */
package com.beltera.watchlater.implementation.view

import com.beltera.rails.api.TileExtraButtonFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchLaterTileExtraButtonFactoryModule {

    @Binds
    @Singleton
    fun bindTileExtraButtonFactory(watchLaterTileExtraButtonFactory: WatchLaterTileExtraButtonFactory): TileExtraButtonFactory
}
