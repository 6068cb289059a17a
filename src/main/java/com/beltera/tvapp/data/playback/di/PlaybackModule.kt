/*
 * Binds the stateful tile store as a singleton, so setters and observers share one flow.
 */
package com.beltera.tvapp.data.playback.di

import com.beltera.tvapp.data.playback.repository.TileToNavigateLocalRepository
import com.beltera.tvapp.data.playback.repository.TileToNavigateRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PlaybackModule {

    /**
     * Code that injects TileToNavigateLocalRepository directly gets a separate, unshared instance;
     * only injection through the interface shares state.
     */
    @Binds
    @Singleton
    abstract fun bindsTileToNavigateRepository(tileToNavigateLocalRepository: TileToNavigateLocalRepository): TileToNavigateRepository

}
