package com.beltera.font.api.spannableservice

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SpannableStringsServiceModule {

    @Binds
    @Singleton
    fun bindSpannableStringsApi(spannableStringsService: SpannableStringsService): SpannableStringsApi
}
