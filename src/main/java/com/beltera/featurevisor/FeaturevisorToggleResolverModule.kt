package com.beltera.featurevisor

import com.beltera.featureviosr.api.FeaturevisorToggleResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface FeaturevisorToggleResolverModule {

    @Binds
    fun bindFeaturevisorToggleResolverApi(featurevisorToggleResolver: FeaturevisorToggleResolver): FeaturevisorToggleResolverApi
}
