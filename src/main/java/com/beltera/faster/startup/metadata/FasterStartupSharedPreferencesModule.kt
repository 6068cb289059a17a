/*
 * Binds FasterStartupSharedPreferencesApi to FasterStartupSharedPreferences, scoped to the
 * singleton component so that every injection point receives the same instance.
 */
package com.beltera.faster.startup.metadata

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupSharedPreferencesModule {

    @Binds
    @Singleton
    fun bindFasterStartupSharedPreferencesApi(fasterStartupSharedPreferences: FasterStartupSharedPreferences): FasterStartupSharedPreferencesApi
}
