/*
 * Binds SharedPrefSmartLockPreferences as the @Singleton SmartLockPreferences, so all readers and
 * writers share one instance.
 */
package com.beltera.authorization.api.smartlock

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SharedPrefSmartLockPreferencesModule {

    @Binds
    @Singleton
    fun bindSmartLockPreferences(sharedPrefSmartLockPreferences: SharedPrefSmartLockPreferences): SmartLockPreferences
}
