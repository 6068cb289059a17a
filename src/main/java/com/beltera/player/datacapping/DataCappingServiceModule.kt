package com.beltera.player.datacapping

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DataCappingServiceModule {

    @Binds
    fun bindDataCappingApi(dataCappingService: DataCappingService): DataCappingApi
}
