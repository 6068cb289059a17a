package com.beltera.analytics.implementation.fullstory

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FullStoryAnalyticsClientModule {

    @Binds
    fun bindFullStoryAnalyticsClientApi(fullStoryAnalyticsClient: FullStoryAnalyticsClient): FullStoryAnalyticsClientApi
}
