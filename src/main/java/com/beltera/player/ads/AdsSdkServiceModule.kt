package com.beltera.player.ads

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AdsSdkServiceModule {

    @Binds
    fun bindAdsSdkApi(adsSdkService: AdsSdkService): AdsSdkApi
}
