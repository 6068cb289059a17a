/*
 * Binds PersonalisedRailServiceFeed to PersonalisedRailBackendApi without a scope, so each
 * injection gets a new feed unless the class itself is scoped.
 */
package com.beltera.rails.implementation.api.rail

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PersonalisedRailServiceFeedModule {

    @Binds
    fun bindPersonalisedRailBackendApi(personalisedRailServiceFeed: PersonalisedRailServiceFeed): PersonalisedRailBackendApi
}
