/*
 * Binds TokenExtractorApi to TokenExtractorService; the module is internal, so only code in this
 * Kotlin module can reference it, yet Hilt still installs the binding app-wide.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.token.TokenExtractorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TokenExtractorServiceModule {

    @Binds
    @Singleton
    fun bindTokenExtractorApi(tokenExtractorService: TokenExtractorService): TokenExtractorApi
}
