/*
 * Every GmaApi injection receives the same GmaService, created once per application component.
 */
package com.beltera.gma

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GmaServiceModule {

    @Binds
    @Singleton
    fun bindGmaApi(gmaService: GmaService): GmaApi
}
