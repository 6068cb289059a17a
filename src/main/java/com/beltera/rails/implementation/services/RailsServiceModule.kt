/*
 * Supplies RailsService wherever RailsApi is injected, as one instance kept for the lifetime of
 * the SingletonComponent.
 */
package com.beltera.rails.implementation.services

import com.beltera.rails.api.RailsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RailsServiceModule {

    @Binds
    @Singleton
    fun bindRailsApi(railsService: RailsService): RailsApi
}
