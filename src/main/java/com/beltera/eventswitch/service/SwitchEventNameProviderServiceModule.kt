/*
 * Binds SwitchEventNameProviderApi to SwitchEventNameProviderService without a scope, leaving
 * instance reuse to however the service class is provided.
 */
package com.beltera.eventswitch.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SwitchEventNameProviderServiceModule {

    @Binds
    fun bindSwitchEventNameProviderApi(switchEventNameProviderService: SwitchEventNameProviderService): SwitchEventNameProviderApi
}
