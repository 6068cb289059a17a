package com.beltera.sport.logos.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SportLogosBackendServiceModule {

    @Binds
    fun bindSportLogosBackendApi(sportLogosBackendService: SportLogosBackendService): SportLogosBackendApi
}
