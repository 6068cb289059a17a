package com.beltera.dtt

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DttServiceModule {

    @Binds
    fun bindDttApi(dttService: DttService): DttApi
}
