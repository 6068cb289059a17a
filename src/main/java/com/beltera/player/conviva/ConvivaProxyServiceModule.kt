package com.beltera.player.conviva

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ConvivaProxyServiceModule {

    @Binds
    fun bindConvivaProxyApi(convivaProxyService: ConvivaProxyService): ConvivaProxyApi
}
