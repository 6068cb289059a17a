/*
 * Binds WatchPartyConcurrencyErrorAnalyticsSender to its Api interface without a scope. Unlike the
 * sibling analytics modules, this binding caches no instance, so each injection may get a new one.
 */
package com.beltera.watchparty.implementation.analytics

import com.beltera.watchparty.api.WatchPartyConcurrencyErrorAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyConcurrencyErrorAnalyticsSenderModule {

    @Binds
    fun bindWatchPartyConcurrencyErrorAnalyticsSenderApi(watchPartyConcurrencyErrorAnalyticsSender: WatchPartyConcurrencyErrorAnalyticsSender): WatchPartyConcurrencyErrorAnalyticsSenderApi
}
