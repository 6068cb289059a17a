/*
 * Makes FeaturevisorOfflineCache the application-wide FeaturevisorOfflineCacheApi.
 */
package com.beltera.featurevisor.cached

import com.beltera.featureviosr.api.cached.FeaturevisorOfflineCacheApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FeaturevisorOfflineCacheModule {

    /**
     * Scoped, so all consumers share one FeaturevisorOfflineCache object and whatever it holds.
     */
    @Binds
    @Singleton
    fun bindFeaturevisorOfflineCacheApi(featurevisorOfflineCache: FeaturevisorOfflineCache): FeaturevisorOfflineCacheApi
}
