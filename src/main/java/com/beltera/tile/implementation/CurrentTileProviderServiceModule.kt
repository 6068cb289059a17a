/*
 * Hilt module that serves CurrentTileProvider from CurrentTileProviderService in the singleton
 * component.
 */
package com.beltera.tile.implementation

import com.beltera.tile.api.CurrentTileProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CurrentTileProviderServiceModule {

    @Binds
    @Singleton
    fun bindCurrentTileProvider(currentTileProviderService: CurrentTileProviderService): CurrentTileProvider
}
