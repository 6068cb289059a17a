package com.beltera.rails.implementation.services

import com.beltera.rails.api.RailsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RailsServiceModule {

    @Binds
    fun bindRailsApi(railsService: RailsService): RailsApi
}
