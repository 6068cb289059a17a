package com.beltera.featuretoggle.implementation.featuretoggle

import com.beltera.featuretoggle.api.FeatureToggleApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FeatureToggleServiceModule {

    @Binds
    fun bindFeatureToggleApi(featureToggleService: FeatureToggleService): FeatureToggleApi
}
