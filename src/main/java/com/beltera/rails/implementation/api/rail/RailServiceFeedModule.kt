/*
 * Makes RailServiceFeed the app-wide RailBackendApi, one instance per SingletonComponent, shared
 * by everything that injects it.
 */
package com.beltera.rails.implementation.api.rail

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RailServiceFeedModule {

    @Binds
    @Singleton
    fun bindRailBackendApi(railServiceFeed: RailServiceFeed): RailBackendApi
}
