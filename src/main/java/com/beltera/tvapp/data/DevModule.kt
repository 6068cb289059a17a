/*
 * Registers a Hilt binding in the singleton component so that every request for DeveloperModeApi
 * is served by one shared DeveloperModeService instance.
 */
package com.beltera.tvapp.data

import com.beltera.tvapp.data.service.DeveloperModeService
import com.beltera.tvapp.truedomain.dev.api.DeveloperModeApi

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DevModule {
    @Singleton
    @Binds
    abstract fun bindsDeveloperRepository(developerApiRepository: DeveloperModeService): DeveloperModeApi
}
