/*
 * Maps InvalidateCacheUseCase to a single InvalidateCache instance, shared by every injector in
 * the application component.
 */
package com.beltera.faster.startup.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface InvalidateCacheModule {

    @Binds
    @Singleton
    fun bindInvalidateCacheUseCase(invalidateCache: InvalidateCache): InvalidateCacheUseCase
}
