/*
 * Provides TokenParserService as the app's TokenParserApi; the singleton scope keeps one instance
 * for every caller.
 */
package com.beltera.session.implementation.token.parser

import com.beltera.session.api.token.parser.TokenParserApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TokenParserServiceModule {

    @Binds
    @Singleton
    fun bindTokenParserApi(tokenParserService: TokenParserService): TokenParserApi
}
