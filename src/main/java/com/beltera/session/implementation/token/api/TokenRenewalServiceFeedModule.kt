package com.beltera.session.implementation.token.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface TokenRenewalServiceFeedModule {

    @Binds
    fun bindTokenRenewalBackendApi(tokenRenewalServiceFeed: TokenRenewalServiceFeed): TokenRenewalBackendApi
}
