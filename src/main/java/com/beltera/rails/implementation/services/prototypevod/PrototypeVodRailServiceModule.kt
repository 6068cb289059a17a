/*
 * Binds PrototypeVodRailService as the single app-wide PrototypeVodRailApi, so all callers of the
 * interface share one instance.
 */
package com.beltera.rails.implementation.services.prototypevod

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PrototypeVodRailServiceModule {

    @Binds
    @Singleton
    fun bindPrototypeVodRailApi(prototypeVodRailService: PrototypeVodRailService): PrototypeVodRailApi
}
