/*
 * Hands out WatchPartyAlertsSupportCheckerImpl whenever WatchPartyAlertsSupportCheckerApi is
 * requested; the singleton scope keeps a single checker, so any state it holds is shared by all
 * callers.
 */
package com.beltera.watchparty.implementation.alerts.service

import com.beltera.watchparty.api.WatchPartyAlertsSupportCheckerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyAlertsSupportCheckerImplModule {

    @Binds
    @Singleton
    fun bindWatchPartyAlertsSupportCheckerApi(watchPartyAlertsSupportCheckerImpl: WatchPartyAlertsSupportCheckerImpl): WatchPartyAlertsSupportCheckerApi
}
