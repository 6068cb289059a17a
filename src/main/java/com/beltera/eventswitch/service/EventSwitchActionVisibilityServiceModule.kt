/*
 * Maps EventSwitchActionVisibilityApi, declared in the parent eventswitch package, to
 * EventSwitchActionVisibilityService. It is scoped as a singleton, so every injector shares one
 * service instance.
 */
package com.beltera.eventswitch.service

import com.beltera.eventswitch.EventSwitchActionVisibilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EventSwitchActionVisibilityServiceModule {

    @Binds
    @Singleton
    fun bindEventSwitchActionVisibilityApi(eventSwitchActionVisibilityService: EventSwitchActionVisibilityService): EventSwitchActionVisibilityApi
}
