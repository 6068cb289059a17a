package com.beltera.multicast

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MulticastServiceModule {

    @Binds
    fun bindMulticastApi(multicastService: MulticastService): MulticastApi
}
