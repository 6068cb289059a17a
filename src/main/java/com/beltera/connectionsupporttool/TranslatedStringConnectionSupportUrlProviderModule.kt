package com.beltera.connectionsupporttool

import com.beltera.playerconnectionsupport.ConnectionSupportUrlProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TranslatedStringConnectionSupportUrlProviderModule {

    @Binds
    fun bindConnectionSupportUrlProvider(translatedStringConnectionSupportUrlProvider: TranslatedStringConnectionSupportUrlProvider): ConnectionSupportUrlProvider
}
