/*
 * Binds TilesUiDecoratorService as the single app-wide TilesUiDecoratorApi, so every class that
 * injects the interface shares one decorator instance.
 */
package com.beltera.rails.implementation.services

import com.beltera.rails.api.TilesUiDecoratorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TilesUiDecoratorServiceModule {

    @Binds
    @Singleton
    fun bindTilesUiDecoratorApi(tilesUiDecoratorService: TilesUiDecoratorService): TilesUiDecoratorApi
}
