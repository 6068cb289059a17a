package com.beltera.faster.startup.analytics

import com.beltera.faster.startup.FasterStartupAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupAnalyticsSenderModule {

    @Binds
    fun bindFasterStartupAnalyticsSenderApi(fasterStartupAnalyticsSender: FasterStartupAnalyticsSender): FasterStartupAnalyticsSenderApi
}
