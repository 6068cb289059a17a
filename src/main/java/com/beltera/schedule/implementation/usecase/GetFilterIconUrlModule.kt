/*
 * Makes GetFilterIconUrl the app-wide GetFilterIconUrlUseCase. @Singleton has Hilt build it once
 * and reuse it.
 */
package com.beltera.schedule.implementation.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetFilterIconUrlModule {

    @Binds
    @Singleton
    fun bindGetFilterIconUrlUseCase(getFilterIconUrl: GetFilterIconUrl): GetFilterIconUrlUseCase
}
