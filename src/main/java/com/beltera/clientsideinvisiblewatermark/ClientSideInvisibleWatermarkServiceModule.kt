/*
 * Hilt module that provides one app-wide ClientSideInvisibleWatermarkService wherever
 * ClientSideInvisibleWatermarkApi is injected, so all callers share it.
 */
package com.beltera.clientsideinvisiblewatermark

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ClientSideInvisibleWatermarkServiceModule {

    @Binds
    @Singleton
    fun bindClientSideInvisibleWatermarkApi(clientSideInvisibleWatermarkService: ClientSideInvisibleWatermarkService): ClientSideInvisibleWatermarkApi
}
