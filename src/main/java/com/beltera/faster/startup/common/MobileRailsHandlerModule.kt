/*
 * Uses MobileRailsHandler as the application's RailsHandlerApi, with one instance created on first
 * injection and reused by the singleton component afterwards.
 */
package com.beltera.faster.startup.common

import com.beltera.faster.startup.RailsHandlerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MobileRailsHandlerModule {

    @Binds
    @Singleton
    fun bindRailsHandlerApi(mobileRailsHandler: MobileRailsHandler): RailsHandlerApi
}
