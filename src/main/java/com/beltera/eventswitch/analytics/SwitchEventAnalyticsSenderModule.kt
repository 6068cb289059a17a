/*
 * Registers SwitchEventAnalyticsSender as the app-wide SwitchEventAnalyticsSenderApi from an
 * internal module. Hilt still merges the binding, and the scope keeps one instance.
 */
package com.beltera.eventswitch.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface SwitchEventAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindSwitchEventAnalyticsSenderApi(switchEventAnalyticsSender: SwitchEventAnalyticsSender): SwitchEventAnalyticsSenderApi
}
