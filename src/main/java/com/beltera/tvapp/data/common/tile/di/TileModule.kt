/*
 * Tells Hilt to supply TileRemoteRepository wherever TileRepository is injected, through the
 * app-wide singleton component.
 */
package com.beltera.tvapp.data.common.tile.di

import com.beltera.tvapp.data.common.tile.TileRemoteRepository
import com.beltera.tvapp.data.common.tile.TileRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TileModule {

    @Singleton
    @Binds
    abstract fun bindsTileRepository(
        tileRemoteRepository: TileRemoteRepository,
    ): TileRepository
}
