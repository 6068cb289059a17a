package com.beltera.session.implementation.locale

import com.beltera.session.api.locale.DeviceLocaleApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DeviceLocaleServiceModule {

    @Binds
    fun bindDeviceLocaleApi(deviceLocaleService: DeviceLocaleService): DeviceLocaleApi
}
