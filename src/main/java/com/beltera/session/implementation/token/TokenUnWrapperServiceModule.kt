/*
 * Exposes TokenUnWrapperService through two interfaces by chaining bindings: the first maps the
 * service to TokenEntitlementsUnWrapperApi, and the second maps that interface to
 * TokenEntitlementsApi.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.TokenEntitlementsUnWrapperApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TokenUnWrapperServiceModule {

    @Binds
    @Singleton
    fun bindTokenEntitlementsUnWrapperApi(tokenUnWrapperService: TokenUnWrapperService): TokenEntitlementsUnWrapperApi

    /**
     * Binds to the other interface rather than to the class, so both resolve to the same singleton
     * instance; TokenEntitlementsUnWrapperApi must therefore extend TokenEntitlementsApi.
     */
    @Binds
    @Singleton
    fun bindTokenEntitlementsApi(tokenEntitlementsUnWrapperApi: TokenEntitlementsUnWrapperApi): TokenEntitlementsApi
}
