/*
 * Provides FeatureToggleResolverService as the application-wide FeatureToggleResolverApi.
 */
package com.beltera.featuretoggle.implementation.resolver

import com.beltera.featuretoggle.api.resolver.FeatureToggleResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FeatureToggleResolverServiceModule {

    /**
     * There is a single cached instance. Dagger must be able to construct
     * FeatureToggleResolverService through its own binding.
     */
    @Binds
    @Singleton
    fun bindFeatureToggleResolverApi(featureToggleResolverService: FeatureToggleResolverService): FeatureToggleResolverApi
}
