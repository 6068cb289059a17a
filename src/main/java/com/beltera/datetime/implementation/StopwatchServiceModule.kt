package com.beltera.datetime.implementation

import com.beltera.datetime.api.StopwatchApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface StopwatchServiceModule {

    @Binds
    fun bindStopwatchApi(stopwatchService: StopwatchService): StopwatchApi
}
