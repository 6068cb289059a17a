package com.beltera.startup.implementation.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetStoreModule {

    @Binds
    fun bindGetStoreUseCase(getStore: GetStore): GetStoreUseCase
}
