/*
 * Binds AdsOriginManifestDownloader to AdsOriginManifestDownloaderUseCase without a scope, so each
 * injection point gets its own new use case instance.
 */
package com.beltera.player.configurator.adsoriginmanifest

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AdsOriginManifestDownloaderUseCaseModule {

    @Binds
    fun bindAdsOriginManifestDownloader(adsOriginManifestDownloaderUseCase: AdsOriginManifestDownloaderUseCase): AdsOriginManifestDownloader
}
