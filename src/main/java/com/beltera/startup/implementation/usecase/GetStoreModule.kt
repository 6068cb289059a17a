/*
 * Hilt module that supplies GetStore wherever GetStoreUseCase is injected.
 */
package com.beltera.startup.implementation.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetStoreModule {

    @Binds
    @Singleton
    fun bindGetStoreUseCase(getStore: GetStore): GetStoreUseCase
}
