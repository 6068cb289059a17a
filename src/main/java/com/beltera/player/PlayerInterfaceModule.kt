/*
 * Hilt module that binds PlayerConstants to a DefaultPlayerConstants instance in the singleton
 * component.
 */
package com.beltera.player


import com.beltera.player.configurator.DefaultPlayerConstants
import com.beltera.player.configurator.PlayerConstants

import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PlayerInterfaceModule {

    @Provides
    @Singleton
    fun providePlayerInterfaceConstParameters(): PlayerConstants = DefaultPlayerConstants()
}
