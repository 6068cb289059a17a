package com.beltera.fraud.jalvafen

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface JalvafenServiceModule {

    @Binds
    fun bindJalvafenApi(jalvafenService: JalvafenService): JalvafenApi
}
