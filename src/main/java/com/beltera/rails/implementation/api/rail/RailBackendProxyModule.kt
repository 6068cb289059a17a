package com.beltera.rails.implementation.api.rail

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RailBackendProxyModule {

    @Binds
    fun bindRailBackendProxyApi(railBackendProxy: RailBackendProxy): RailBackendProxyApi
}
