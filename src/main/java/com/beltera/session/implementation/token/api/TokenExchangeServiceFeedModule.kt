/*
 * An internal singleton binding that answers TokenExchangeBackendApi with
 * TokenExchangeServiceFeed; both types sit in this package.
 */
package com.beltera.session.implementation.token.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TokenExchangeServiceFeedModule {

    @Binds
    @Singleton
    fun bindTokenExchangeBackendApi(tokenExchangeServiceFeed: TokenExchangeServiceFeed): TokenExchangeBackendApi
}
