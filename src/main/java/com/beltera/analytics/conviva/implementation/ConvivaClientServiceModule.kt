/*
 * Binds ConvivaClientApi to ConvivaClientService in the singleton component, so the client service
 * is created once and shared by every consumer.
 */
package com.beltera.analytics.conviva.implementation

import com.beltera.analytics.conviva.api.ConvivaClientApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ConvivaClientServiceModule {

    @Binds
    @Singleton
    fun bindConvivaClientApi(convivaClientService: ConvivaClientService): ConvivaClientApi
}
