/*
 * Offers its implementing class only as a named PlayerInterface; callers must request the same
 * qualifier, and each injection gets a new instance.
 */
package com.beltera.player.configurator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
interface PlayerInterfaceDaznModule {

    @Binds
    @Named("dazn")
    fun bindDaznPlayerInterface(playerInterfaceDazn: PlayerInterfaceDazn): PlayerInterface
}
