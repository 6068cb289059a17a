package com.beltera.rails.implementation.api.rail

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RailServiceFeedModule {

    @Binds
    fun bindRailBackendApi(railServiceFeed: RailServiceFeed): RailBackendApi
}
