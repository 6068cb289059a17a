package com.beltera.featurevisor.cached

import com.beltera.featureviosr.api.cached.FeaturevisorOfflineCacheApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FeaturevisorOfflineCacheModule {

    @Binds
    fun bindFeaturevisorOfflineCacheApi(featurevisorOfflineCache: FeaturevisorOfflineCache): FeaturevisorOfflineCacheApi
}
