/*
 * Hilt module that binds TranslatedStringsResourceApi to TranslatedStringsResourceService for the
 * whole application.
 */
package com.beltera.translatedstrings.implementation

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TranslatedStringsResourceServiceModule {

    @Binds
    @Singleton
    fun bindTranslatedStringsResourceApi(translatedStringsResourceService: TranslatedStringsResourceService): TranslatedStringsResourceApi
}
