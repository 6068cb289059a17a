/*
 * Binds SystemInterfaceProviderApi to SystemInterfaceProvider in the singleton component, so every
 * injection of the interface shares one provider, created on first request.
 */
package com.beltera.analytics.conviva.implementation

import com.beltera.analytics.conviva.api.SystemInterfaceProviderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SystemInterfaceProviderModule {

    @Binds
    @Singleton
    fun bindSystemInterfaceProviderApi(systemInterfaceProvider: SystemInterfaceProvider): SystemInterfaceProviderApi
}
