/*
 * Installs TieredPricingPlaybackErrorDetailsFactoryService as the app-wide
 * TieredPricingPlaybackErrorDetailsFactoryApi; being singleton-scoped, the same instance reaches
 * every consumer, including TieredPricingPlaybackErrorPresenterFactory, which passes it to each
 * playback-error presenter it builds.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.tieredpricing.api.playbackerror.TieredPricingPlaybackErrorDetailsFactoryApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TieredPricingPlaybackErrorDetailsFactoryServiceModule {

    @Binds
    @Singleton
    fun bindTieredPricingPlaybackErrorDetailsFactoryApi(tieredPricingPlaybackErrorDetailsFactoryService: TieredPricingPlaybackErrorDetailsFactoryService): TieredPricingPlaybackErrorDetailsFactoryApi
}
