/*
 * Binds DeviceLocaleApi to DeviceLocaleService in the singleton component, so one instance
 * outlives individual activities and is shared by everything that injects it.
 */
package com.beltera.session.implementation.locale

import com.beltera.session.api.locale.DeviceLocaleApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DeviceLocaleServiceModule {

    @Binds
    @Singleton
    fun bindDeviceLocaleApi(deviceLocaleService: DeviceLocaleService): DeviceLocaleApi
}
