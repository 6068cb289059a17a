package com.beltera.analytics.implementation.newrelic

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface NewRelicClientServiceModule {

    @Binds
    fun bindNewRelicClientApi(newRelicClientService: NewRelicClientService): NewRelicClientApi
}
