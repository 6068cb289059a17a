/*
 * Binds PlayerConfigApi, imported from the api package, to PlayerConfigService as one
 * application-wide instance; the module itself is internal to this Kotlin module.
 */
package com.beltera.playerconfig.implementation

import com.beltera.playerconfig.api.PlayerConfigApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface PlayerConfigServiceModule {

    @Binds
    @Singleton
    fun bindPlayerConfigApi(playerConfigService: PlayerConfigService): PlayerConfigApi
}
