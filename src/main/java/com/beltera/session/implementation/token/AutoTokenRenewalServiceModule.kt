/*
 * Provides one app-wide AutoTokenRenewalService wherever AutoTokenRenewalApi is injected, created
 * by Dagger on first request.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.AutoTokenRenewalApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AutoTokenRenewalServiceModule {

    @Binds
    @Singleton
    fun bindAutoTokenRenewalApi(autoTokenRenewalService: AutoTokenRenewalService): AutoTokenRenewalApi
}
