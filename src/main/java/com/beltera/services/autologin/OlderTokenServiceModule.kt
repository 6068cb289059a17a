/*
 * Resolves OlderTokenApi to OlderTokenService; the singleton scope means every injection point
 * shares one instance.
 */
package com.beltera.services.autologin

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OlderTokenServiceModule {

    @Binds
    @Singleton
    fun bindOlderTokenApi(olderTokenService: OlderTokenService): OlderTokenApi
}
