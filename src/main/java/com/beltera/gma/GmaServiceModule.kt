package com.beltera.gma

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GmaServiceModule {

    @Binds
    fun bindGmaApi(gmaService: GmaService): GmaApi
}
