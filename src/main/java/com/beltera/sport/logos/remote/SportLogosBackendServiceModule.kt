/*
 * Hilt module that supplies SportLogosBackendService as SportLogosBackendApi.
 */
package com.beltera.sport.logos.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SportLogosBackendServiceModule {

    /**
     * The singleton scope gives every caller the same backend service instance.
     */
    @Binds
    @Singleton
    fun bindSportLogosBackendApi(sportLogosBackendService: SportLogosBackendService): SportLogosBackendApi
}
