/*
 * ConnectionSupportUrlProvider is imported from the playerconnectionsupport package, and this
 * binding joins it to TranslatedStringConnectionSupportUrlProvider here. One instance is shared
 * app-wide.
 */
package com.beltera.connectionsupporttool

import com.beltera.playerconnectionsupport.ConnectionSupportUrlProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TranslatedStringConnectionSupportUrlProviderModule {

    @Binds
    @Singleton
    fun bindConnectionSupportUrlProvider(translatedStringConnectionSupportUrlProvider: TranslatedStringConnectionSupportUrlProvider): ConnectionSupportUrlProvider
}
