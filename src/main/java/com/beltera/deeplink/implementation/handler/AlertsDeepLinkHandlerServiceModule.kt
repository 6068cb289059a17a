/*
 * Binds AlertsDeepLinkHandlerService to AlertsDeepLinkHandlerApi in the singleton component, so
 * every injection of the handler api shares a single service.
 */
package com.beltera.deeplink.implementation.handler

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface AlertsDeepLinkHandlerServiceModule {

    @Binds
    @Singleton
    fun bindAlertsDeepLinkHandlerApi(alertsDeepLinkHandlerService: AlertsDeepLinkHandlerService): AlertsDeepLinkHandlerApi
}
