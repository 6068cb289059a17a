/*
 * OfflineStateAnalyticsSenderApi is backed by a single OfflineStateAnalyticsSender, created once
 * for the application and reused by every injector.
 */
package com.beltera.offlinestate.implementation.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OfflineStateAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindOfflineStateAnalyticsSenderApi(offlineStateAnalyticsSender: OfflineStateAnalyticsSender): OfflineStateAnalyticsSenderApi
}
