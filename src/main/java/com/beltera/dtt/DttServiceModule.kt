/*
 * Maps DttApi to DttService in the application component, so every injection of DttApi shares a
 * single instance.
 */
package com.beltera.dtt

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DttServiceModule {

    @Binds
    @Singleton
    fun bindDttApi(dttService: DttService): DttApi
}
