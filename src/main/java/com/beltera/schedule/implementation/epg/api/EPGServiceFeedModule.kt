package com.beltera.schedule.implementation.epg.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface EPGServiceFeedModule {

    @Binds
    fun bindEPGBackendApi(ePGServiceFeed: EPGServiceFeed): EPGBackendApi
}
