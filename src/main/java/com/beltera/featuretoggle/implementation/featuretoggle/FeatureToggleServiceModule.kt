/*
 * Makes FeatureToggleService the implementation of FeatureToggleApi for the whole application.
 */
package com.beltera.featuretoggle.implementation.featuretoggle

import com.beltera.featuretoggle.api.FeatureToggleApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FeatureToggleServiceModule {

    /**
     * There is one shared instance, so every consumer queries the same service object.
     */
    @Binds
    @Singleton
    fun bindFeatureToggleApi(featureToggleService: FeatureToggleService): FeatureToggleApi
}
