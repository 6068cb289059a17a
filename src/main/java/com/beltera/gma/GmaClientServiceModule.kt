package com.beltera.gma

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface GmaClientServiceModule {

    @Binds
    fun bindGmaClientApi(gmaClientService: GmaClientService): GmaClientApi
}
