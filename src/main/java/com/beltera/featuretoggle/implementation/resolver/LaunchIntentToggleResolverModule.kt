/*
 * Binds LaunchIntentToggleResolver to LaunchIntentToggleResolverApi in the singleton graph.
 */
package com.beltera.featuretoggle.implementation.resolver

import com.beltera.featuretoggle.api.resolver.LaunchIntentToggleResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * internal limits this module to its compilation module, and Hilt still aggregates it into
 * SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface LaunchIntentToggleResolverModule {

    /**
     * This is a scoped singleton.
     */
    @Binds
    @Singleton
    fun bindLaunchIntentToggleResolverApi(launchIntentToggleResolver: LaunchIntentToggleResolver): LaunchIntentToggleResolverApi
}
