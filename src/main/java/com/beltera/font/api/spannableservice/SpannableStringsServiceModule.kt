package com.beltera.font.api.spannableservice

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SpannableStringsServiceModule {

    @Binds
    fun bindSpannableStringsApi(spannableStringsService: SpannableStringsService): SpannableStringsApi
}
