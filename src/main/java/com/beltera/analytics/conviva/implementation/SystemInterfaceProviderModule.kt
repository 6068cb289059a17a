package com.beltera.analytics.conviva.implementation

import com.beltera.analytics.conviva.api.SystemInterfaceProviderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SystemInterfaceProviderModule {

    @Binds
    fun bindSystemInterfaceProviderApi(systemInterfaceProvider: SystemInterfaceProvider): SystemInterfaceProviderApi
}
