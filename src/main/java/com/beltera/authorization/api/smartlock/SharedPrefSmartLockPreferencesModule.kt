package com.beltera.authorization.api.smartlock

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SharedPrefSmartLockPreferencesModule {

    @Binds
    fun bindSmartLockPreferences(sharedPrefSmartLockPreferences: SharedPrefSmartLockPreferences): SmartLockPreferences
}
