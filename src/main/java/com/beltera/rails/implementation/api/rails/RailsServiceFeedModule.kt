/*
 * Binds RailsServiceFeed to RailsBackendApi with no scope, so whether injections share an instance
 * depends on the feed class's own annotation.
 */
package com.beltera.rails.implementation.api.rails

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RailsServiceFeedModule {

    @Binds
    fun bindRailsBackendApi(railsServiceFeed: RailsServiceFeed): RailsBackendApi
}
