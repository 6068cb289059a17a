package com.beltera.featuretoggle.implementation.resolver

import com.beltera.featuretoggle.api.resolver.LaunchIntentToggleResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface LaunchIntentToggleResolverModule {

    @Binds
    fun bindLaunchIntentToggleResolverApi(launchIntentToggleResolver: LaunchIntentToggleResolver): LaunchIntentToggleResolverApi
}
