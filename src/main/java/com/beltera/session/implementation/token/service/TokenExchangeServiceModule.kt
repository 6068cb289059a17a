/*
 * Binds TokenExchangeApi to TokenExchangeService, one instance shared across the singleton
 * component and created lazily on first injection.
 */
package com.beltera.session.implementation.token.service

import com.beltera.session.api.token.TokenExchangeApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TokenExchangeServiceModule {

    @Binds
    @Singleton
    fun bindTokenExchangeApi(tokenExchangeService: TokenExchangeService): TokenExchangeApi
}
