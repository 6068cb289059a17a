package com.beltera.analytics.implementation.fullstory

import com.beltera.analytics.api.fullstory.FullStoryAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FullStoryAnalyticsSenderModule {

    @Binds
    fun bindFullStoryAnalyticsSenderApi(fullStoryAnalyticsSender: FullStoryAnalyticsSender): FullStoryAnalyticsSenderApi
}
