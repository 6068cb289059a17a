package com.beltera.fraud

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DalsaLioServiceModule {

    @Binds
    fun bindDalsaLioApi(dalsaLioService: DalsaLioService): DalsaLioApi
}
