package com.beltera.services.utils

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ManufacturerAutoStartServiceModule {

    @Binds
    fun bindManufacturerAutoStartApi(manufacturerAutoStartService: ManufacturerAutoStartService): ManufacturerAutoStartApi
}
