package com.beltera.pubby.implementation.manager

import com.beltera.pubby.api.PubbySocketManagerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface PubbySocketManagerModule {

    @Binds
    fun bindPubbySocketManagerApi(pubbySocketManager: PubbySocketManager): PubbySocketManagerApi
}
