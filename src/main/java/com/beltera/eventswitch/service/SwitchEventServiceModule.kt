/*
 * Maps SwitchEventApi to a single SwitchEventService shared across the whole application
 * component.
 */
package com.beltera.eventswitch.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SwitchEventServiceModule {

    @Binds
    @Singleton
    fun bindSwitchEventApi(switchEventService: SwitchEventService): SwitchEventApi
}
