package com.beltera.connectionsupporttool

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ConnectionSupportFeatureVariablesServiceModule {

    @Binds
    fun bindConnectionSupportFeatureVariablesApi(connectionSupportFeatureVariablesService: ConnectionSupportFeatureVariablesService): ConnectionSupportFeatureVariablesApi
}
