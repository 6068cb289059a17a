package com.beltera.faster.startup.analytics

import com.beltera.faster.startup.FasterStartupCountersManagerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupCountersManagerModule {

    @Binds
    fun bindFasterStartupCountersManagerApi(fasterStartupCountersManager: FasterStartupCountersManager): FasterStartupCountersManagerApi
}
