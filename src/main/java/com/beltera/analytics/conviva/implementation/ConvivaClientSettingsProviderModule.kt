/*
 * Binds ConvivaSettingsProviderApi to ConvivaClientSettingsProvider as an app-wide singleton;
 * every injection of the settings provider interface receives that same provider instance.
 */
package com.beltera.analytics.conviva.implementation

import com.beltera.analytics.conviva.api.ConvivaSettingsProviderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ConvivaClientSettingsProviderModule {

    @Binds
    @Singleton
    fun bindConvivaSettingsProviderApi(convivaClientSettingsProvider: ConvivaClientSettingsProvider): ConvivaSettingsProviderApi
}
