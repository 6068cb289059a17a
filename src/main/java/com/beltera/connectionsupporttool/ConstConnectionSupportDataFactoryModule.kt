package com.beltera.connectionsupporttool

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ConstConnectionSupportDataFactoryModule {

    @Binds
    fun bindConnectionSupportDataFactory(constConnectionSupportDataFactory: ConstConnectionSupportDataFactory): ConnectionSupportDataFactory
}
