/*
 * Picks ConstConnectionSupportDataFactory as the ConnectionSupportDataFactory for the whole app;
 * using another implementation means changing only this binding's parameter type.
 */
package com.beltera.connectionsupporttool

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ConstConnectionSupportDataFactoryModule {

    @Binds
    @Singleton
    fun bindConnectionSupportDataFactory(constConnectionSupportDataFactory: ConstConnectionSupportDataFactory): ConnectionSupportDataFactory
}
