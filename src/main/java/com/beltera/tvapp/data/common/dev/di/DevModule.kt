/*
 * Hilt module in the singleton component that binds DevRepository to LocalDevRepository, so every
 * injection of the interface receives one shared instance.
 */
package com.beltera.tvapp.data.common.dev.di

import com.beltera.tvapp.data.common.dev.DevRepository
import com.beltera.tvapp.data.common.dev.LocalDevRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
@Suppress("UnnecessaryAbstractClass")
abstract class DevModule {

    @Singleton
    @Binds
    abstract fun bindsDevRepository(localDevRepository: LocalDevRepository): DevRepository
}
