package com.beltera.pubby.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PubbySocketServiceModule {

    @Binds
    fun bindPubbySocketApi(pubbySocketService: PubbySocketService): PubbySocketApi
}
