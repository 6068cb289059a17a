/*
 * Provides FeaturevisorToggleResolver behind FeaturevisorToggleResolverApi in SingletonComponent.
 */
package com.beltera.featurevisor

import com.beltera.featureviosr.api.FeaturevisorToggleResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * internal keeps the module within its compilation module, while Hilt still installs it.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface FeaturevisorToggleResolverModule {

    /**
     * There is one cached instance.
     */
    @Binds
    @Singleton
    fun bindFeaturevisorToggleResolverApi(featurevisorToggleResolver: FeaturevisorToggleResolver): FeaturevisorToggleResolverApi
}
