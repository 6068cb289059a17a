package com.beltera.rails.implementation.api.prototype

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PrototypeRailServiceFeedModule {

    @Binds
    fun bindPrototypeRailBackendApi(prototypeRailServiceFeed: PrototypeRailServiceFeed): PrototypeRailBackendApi
}
