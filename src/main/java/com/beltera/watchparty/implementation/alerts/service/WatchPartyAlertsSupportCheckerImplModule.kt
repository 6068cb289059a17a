package com.beltera.watchparty.implementation.alerts.service

import com.beltera.watchparty.api.WatchPartyAlertsSupportCheckerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyAlertsSupportCheckerImplModule {

    @Binds
    fun bindWatchPartyAlertsSupportCheckerApi(watchPartyAlertsSupportCheckerImpl: WatchPartyAlertsSupportCheckerImpl): WatchPartyAlertsSupportCheckerApi
}
