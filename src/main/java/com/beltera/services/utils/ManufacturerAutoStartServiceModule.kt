/*
 * Gives consumers of ManufacturerAutoStartApi the one app-wide ManufacturerAutoStartService, which
 * Dagger creates on first request.
 */
package com.beltera.services.utils

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ManufacturerAutoStartServiceModule {

    @Binds
    @Singleton
    fun bindManufacturerAutoStartApi(manufacturerAutoStartService: ManufacturerAutoStartService): ManufacturerAutoStartApi
}
