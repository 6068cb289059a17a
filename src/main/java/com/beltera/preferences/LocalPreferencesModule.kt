/*
 * Backs LocalPreferencesApi with the LocalPreferences class for the whole app, and because the
 * binding is @Singleton, every reader and writer goes through one instance.
 */
package com.beltera.preferences

import com.beltera.localpreferences.api.LocalPreferencesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LocalPreferencesModule {

    @Binds
    @Singleton
    fun bindLocalPreferencesApi(localPreferences: LocalPreferences): LocalPreferencesApi
}
