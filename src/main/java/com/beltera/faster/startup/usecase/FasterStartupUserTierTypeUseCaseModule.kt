/*
 * The direction here runs from use case to interface: the class FasterStartupUserTierTypeUseCase
 * implements the FasterStartupUserTierType interface, bound as one app-wide instance.
 */
package com.beltera.faster.startup.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupUserTierTypeUseCaseModule {

    @Binds
    @Singleton
    fun bindFasterStartupUserTierType(fasterStartupUserTierTypeUseCase: FasterStartupUserTierTypeUseCase): FasterStartupUserTierType
}
