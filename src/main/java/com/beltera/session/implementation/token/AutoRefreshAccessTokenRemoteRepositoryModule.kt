/*
 * Makes AutoRefreshAccessTokenRemoteRepository the implementation behind
 * AutoRefreshAccessTokenRepository, shared app-wide as a singleton.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.token.AutoRefreshAccessTokenRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AutoRefreshAccessTokenRemoteRepositoryModule {

    /**
     * Dependents see only the repository interface, so swapping implementations needs only this
     * parameter changed.
     */
    @Binds
    @Singleton
    fun bindAutoRefreshAccessTokenRepository(autoRefreshAccessTokenRemoteRepository: AutoRefreshAccessTokenRemoteRepository): AutoRefreshAccessTokenRepository
}
