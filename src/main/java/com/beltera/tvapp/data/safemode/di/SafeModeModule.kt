/*
 * Hilt module that binds SafeModeRepository to SafeModeRemoteRepository in the singleton
 * component, so every injection of the interface there receives one shared remote-backed instance.
 */
package com.beltera.tvapp.data.safemode.di

import com.beltera.tvapp.data.safemode.repository.SafeModeRemoteRepository
import com.beltera.tvapp.data.safemode.repository.SafeModeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class SafeModeModule {
    @Binds
    @Singleton
    abstract fun bindsSafeModeRepository(
        repository: SafeModeRemoteRepository
    ): SafeModeRepository
}
