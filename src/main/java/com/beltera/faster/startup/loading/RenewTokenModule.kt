/*
 * Binds RenewTokenUseCase to one shared RenewToken, from a module kept internal to this Kotlin
 * module.
 */
package com.beltera.faster.startup.loading

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface RenewTokenModule {

    @Binds
    @Singleton
    fun bindRenewTokenUseCase(renewToken: RenewToken): RenewTokenUseCase
}
