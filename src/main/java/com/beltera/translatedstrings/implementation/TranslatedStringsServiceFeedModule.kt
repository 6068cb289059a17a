package com.beltera.translatedstrings.implementation

import com.beltera.translatedstrings.api.TranslatedStringsServiceFeedApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TranslatedStringsServiceFeedModule {

    @Binds
    fun bindTranslatedStringsServiceFeedApi(translatedStringsServiceFeed: TranslatedStringsServiceFeed): TranslatedStringsServiceFeedApi
}
