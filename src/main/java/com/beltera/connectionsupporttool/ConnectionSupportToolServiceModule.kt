package com.beltera.connectionsupporttool

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ConnectionSupportToolServiceModule {

    @Binds
    fun bindConnectionSupportToolApi(connectionSupportToolService: ConnectionSupportToolService): ConnectionSupportToolApi
}
