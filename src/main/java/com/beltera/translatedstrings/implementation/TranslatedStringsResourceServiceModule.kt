package com.beltera.translatedstrings.implementation

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TranslatedStringsResourceServiceModule {

    @Binds
    fun bindTranslatedStringsResourceApi(translatedStringsResourceService: TranslatedStringsResourceService): TranslatedStringsResourceApi
}
