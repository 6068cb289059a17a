package com.beltera.developer.implementation

import com.beltera.developer.api.DeveloperModeAnalyticsCapturerApi
import com.beltera.developer.api.DeveloperModeSegmentCapturerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DeveloperModeAnalyticsCapturerModule {

    @Binds
    @Singleton
    fun bindDeveloperModeAnalyticsCapturerApi(developerModeAnalyticsCapturer: DeveloperModeAnalyticsCapturer): DeveloperModeAnalyticsCapturerApi

    @Binds
    @Singleton
    fun bindDeveloperModeSegmentCapturerApi(developerModeAnalyticsCapturer: DeveloperModeAnalyticsCapturer): DeveloperModeSegmentCapturerApi
}
