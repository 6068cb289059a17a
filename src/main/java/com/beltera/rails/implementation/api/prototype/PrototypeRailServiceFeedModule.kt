/*
 * Binds PrototypeRailServiceFeed as the single app-wide PrototypeRailBackendApi, shared by every
 * class that injects the backend interface.
 */
package com.beltera.rails.implementation.api.prototype

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PrototypeRailServiceFeedModule {

    @Binds
    @Singleton
    fun bindPrototypeRailBackendApi(prototypeRailServiceFeed: PrototypeRailServiceFeed): PrototypeRailBackendApi
}
