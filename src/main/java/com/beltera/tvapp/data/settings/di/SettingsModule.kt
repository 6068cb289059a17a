/*
 * Hilt module that binds the settings repository contract to its remote implementation for the
 * whole app.
 */
package com.beltera.tvapp.data.settings.di

import com.beltera.tvapp.data.settings.repository.SettingsRemoteRepository
import com.beltera.tvapp.data.settings.repository.SettingsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SettingsModule {

    /**
     * Any injection of SettingsRepository receives one shared SettingsRemoteRepository per
     * singleton component.
     */
    @Binds
    @Singleton
    abstract fun bindsSettingsRepository(settingsRepository: SettingsRemoteRepository): SettingsRepository
}
