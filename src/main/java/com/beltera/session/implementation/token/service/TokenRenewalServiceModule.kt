/*
 * Binds TokenRenewalApi to TokenRenewalService as a singleton; AutoTokenRenewalUseCase receives
 * this instance through its TokenRenewalApi parameter.
 */
package com.beltera.session.implementation.token.service

import com.beltera.session.api.token.TokenRenewalApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TokenRenewalServiceModule {

    @Binds
    @Singleton
    fun bindTokenRenewalApi(tokenRenewalService: TokenRenewalService): TokenRenewalApi
}
