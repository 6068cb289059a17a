/*
 * Hilt binding under which MulticastApi is served by one MulticastService, created once and shared
 * by every class that injects the interface.
 */
package com.beltera.multicast

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MulticastServiceModule {

    @Binds
    @Singleton
    fun bindMulticastApi(multicastService: MulticastService): MulticastApi
}
