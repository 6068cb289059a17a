/*
 * Provides WatchPartyFeatureVariablesService for WatchPartyFeatureVariablesApi as a singleton in
 * the application component, so every reader of the interface gets one shared instance created on
 * first request.
 */
package com.beltera.watchparty.implementation.service

import com.beltera.watchparty.api.WatchPartyFeatureVariablesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyFeatureVariablesServiceModule {

    @Binds
    @Singleton
    fun bindWatchPartyFeatureVariablesApi(watchPartyFeatureVariablesService: WatchPartyFeatureVariablesService): WatchPartyFeatureVariablesApi
}
