package com.beltera.deeplink.implementation.handler

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface StandingsDeepLinkHandlerServiceModule {

    @Binds
    fun bindStandingsDeepLinkHandlerApi(standingsDeepLinkHandlerService: StandingsDeepLinkHandlerService): StandingsDeepLinkHandlerApi
}
