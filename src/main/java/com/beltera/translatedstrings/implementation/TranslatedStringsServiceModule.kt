/*
 * Hilt module that binds TranslatedStringsApi to TranslatedStringsService app-wide.
 */
package com.beltera.translatedstrings.implementation

import com.beltera.translatedstrings.api.TranslatedStringsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TranslatedStringsServiceModule {

    @Binds
    @Singleton
    fun bindTranslatedStringsApi(translatedStringsService: TranslatedStringsService): TranslatedStringsApi
}
