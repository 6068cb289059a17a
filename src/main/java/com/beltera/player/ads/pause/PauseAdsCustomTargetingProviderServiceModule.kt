/*
 * Hilt module that supplies PauseAdsCustomTargetingProviderService wherever
 * PauseAdsCustomTargetingProvider is injected.
 */
package com.beltera.player.ads.pause

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PauseAdsCustomTargetingProviderServiceModule {

    @Binds
    @Singleton
    fun bindPauseAdsCustomTargetingProvider(pauseAdsCustomTargetingProviderService: PauseAdsCustomTargetingProviderService): PauseAdsCustomTargetingProvider
}
