package com.beltera.clientsideinvisiblewatermark

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ClientSideInvisibleWatermarkServiceModule {

    @Binds
    fun bindClientSideInvisibleWatermarkApi(clientSideInvisibleWatermarkService: ClientSideInvisibleWatermarkService): ClientSideInvisibleWatermarkApi
}
