package com.beltera.faster.startup.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface InvalidateCacheModule {

    @Binds
    fun bindInvalidateCacheUseCase(invalidateCache: InvalidateCache): InvalidateCacheUseCase
}
