package com.beltera.player.configurator.featurevariables

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AdsOriginManifestFeatureVariablesServiceModule {

    @Binds
    fun bindAdsOriginManifestFeatureVariablesApi(adsOriginManifestFeatureVariablesService: AdsOriginManifestFeatureVariablesService): AdsOriginManifestFeatureVariablesApi
}
