/*
 * App-wide binding of ConnectionSupportToolApi to ConnectionSupportToolService; @Singleton keeps
 * one instance for the life of the SingletonComponent.
 */
package com.beltera.connectionsupporttool

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ConnectionSupportToolServiceModule {

    @Binds
    @Singleton
    fun bindConnectionSupportToolApi(connectionSupportToolService: ConnectionSupportToolService): ConnectionSupportToolApi
}
