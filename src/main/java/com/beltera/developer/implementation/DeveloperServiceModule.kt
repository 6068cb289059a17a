package com.beltera.developer.implementation

import com.beltera.developer.api.DeveloperApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DeveloperServiceModule {

    @Binds
    fun bindDeveloperApi(developerService: DeveloperService): DeveloperApi
}
