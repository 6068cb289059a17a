package com.beltera.datetime.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TimeClockServiceModule {

    @Binds
    fun bindTimeClockApi(timeClockService: TimeClockService): TimeClockApi
}
