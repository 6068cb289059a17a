/*
 * Binds AirshipEventsFactoryApi to AirshipEventsFactory in the singleton component; the factory is
 * built once, on first request, and reused by every consumer.
 */
package com.beltera.airship.implementation.service

import com.beltera.airship.api.service.AirshipEventsFactoryApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AirshipEventsFactoryModule {

    @Binds
    @Singleton
    fun bindAirshipEventsFactoryApi(airshipEventsFactory: AirshipEventsFactory): AirshipEventsFactoryApi
}
