package com.beltera.player.configurator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DefaultPlayerConstantsModule {

    @Binds
    @Singleton
    fun bindPlayerConstants(defaultPlayerConstants: DefaultPlayerConstants): PlayerConstants
}
