package com.beltera.player.configurator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DefaultPlayerConstantsModule {

    @Binds
    fun bindPlayerConstants(defaultPlayerConstants: DefaultPlayerConstants): PlayerConstants
}
