/*
 * Binds the proxy service as the single app-wide implementation of its API, so all callers share
 * one instance.
 */
package com.beltera.player.conviva

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ConvivaProxyServiceModule {

    @Binds
    @Singleton
    fun bindConvivaProxyApi(convivaProxyService: ConvivaProxyService): ConvivaProxyApi
}
