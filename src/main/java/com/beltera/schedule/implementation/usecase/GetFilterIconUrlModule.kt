package com.beltera.schedule.implementation.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetFilterIconUrlModule {

    @Binds
    fun bindGetFilterIconUrlUseCase(getFilterIconUrl: GetFilterIconUrl): GetFilterIconUrlUseCase
}
