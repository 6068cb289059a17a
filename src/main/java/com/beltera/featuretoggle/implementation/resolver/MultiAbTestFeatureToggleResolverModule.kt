/*
 * Supplies MultiAbTestFeatureToggleResolver wherever MultiAbTestFeatureToggleResolverApi is
 * injected app-wide.
 */
package com.beltera.featuretoggle.implementation.resolver

import com.beltera.featuretoggle.api.resolver.MultiAbTestFeatureToggleResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * This module is internal, yet Hilt still installs it.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface MultiAbTestFeatureToggleResolverModule {

    /**
     * The same resolver instance serves every caller for the life of the application component.
     */
    @Binds
    @Singleton
    fun bindMultiAbTestFeatureToggleResolverApi(multiAbTestFeatureToggleResolver: MultiAbTestFeatureToggleResolver): MultiAbTestFeatureToggleResolverApi
}
