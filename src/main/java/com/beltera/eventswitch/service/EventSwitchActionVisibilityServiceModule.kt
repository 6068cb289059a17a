package com.beltera.eventswitch.service

import com.beltera.eventswitch.EventSwitchActionVisibilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface EventSwitchActionVisibilityServiceModule {

    @Binds
    fun bindEventSwitchActionVisibilityApi(eventSwitchActionVisibilityService: EventSwitchActionVisibilityService): EventSwitchActionVisibilityApi
}
