/*
 * Internal binding that routes PlayerConfigBackendApi to PlayerConfigServiceFeed, with one
 * instance per application; being internal, the module cannot be referenced outside this Kotlin
 * module.
 */
package com.beltera.playerconfig.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface PlayerConfigServiceFeedModule {

    @Binds
    @Singleton
    fun bindPlayerConfigBackendApi(playerConfigServiceFeed: PlayerConfigServiceFeed): PlayerConfigBackendApi
}
