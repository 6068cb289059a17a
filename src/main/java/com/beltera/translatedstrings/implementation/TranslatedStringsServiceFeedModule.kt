/*
 * Hilt module that serves TranslatedStringsServiceFeedApi with TranslatedStringsServiceFeed in the
 * singleton component.
 */
package com.beltera.translatedstrings.implementation

import com.beltera.translatedstrings.api.TranslatedStringsServiceFeedApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TranslatedStringsServiceFeedModule {

    /**
     * Scoped, so every consumer reads from the same feed instance.
     */
    @Binds
    @Singleton
    fun bindTranslatedStringsServiceFeedApi(translatedStringsServiceFeed: TranslatedStringsServiceFeed): TranslatedStringsServiceFeedApi
}
