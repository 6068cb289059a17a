/*
 * Internal, application-wide binding of DeviceTimeFormatterProvider as
 * DeviceTimeFormatterProviderApi; one provider is built and reused by every injection site.
 */
package com.beltera.datetime.formatter.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface DeviceTimeFormatterProviderModule {

    @Binds
    @Singleton
    fun bindDeviceTimeFormatterProviderApi(deviceTimeFormatterProvider: DeviceTimeFormatterProvider): DeviceTimeFormatterProviderApi
}
