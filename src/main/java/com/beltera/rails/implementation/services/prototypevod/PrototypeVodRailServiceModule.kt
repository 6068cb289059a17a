package com.beltera.rails.implementation.services.prototypevod

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PrototypeVodRailServiceModule {

    @Binds
    fun bindPrototypeVodRailApi(prototypeVodRailService: PrototypeVodRailService): PrototypeVodRailApi
}
