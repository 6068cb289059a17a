/*
 * Binds NewRelicClientService as the @Singleton NewRelicClientApi of the application component.
 */
package com.beltera.analytics.implementation.newrelic

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface NewRelicClientServiceModule {

    @Binds
    @Singleton
    fun bindNewRelicClientApi(newRelicClientService: NewRelicClientService): NewRelicClientApi
}
