package com.beltera.eventswitch.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface SwitchEventAnalyticsSenderModule {

    @Binds
    fun bindSwitchEventAnalyticsSenderApi(switchEventAnalyticsSender: SwitchEventAnalyticsSender): SwitchEventAnalyticsSenderApi
}
