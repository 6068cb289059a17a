/*
 * Makes AdsOriginManifestFeatureVariablesService the one app-wide
 * AdsOriginManifestFeatureVariablesApi, so every reader of those variables shares a single
 * instance.
 */
package com.beltera.player.configurator.featurevariables

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AdsOriginManifestFeatureVariablesServiceModule {

    @Binds
    @Singleton
    fun bindAdsOriginManifestFeatureVariablesApi(adsOriginManifestFeatureVariablesService: AdsOriginManifestFeatureVariablesService): AdsOriginManifestFeatureVariablesApi
}
