/*
 * An internal singleton binding that answers ShareAnalyticsProxyApi with ShareAnalyticsProxy, one
 * instance shared app-wide.
 */
package com.beltera.share.implementation.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ShareAnalyticsProxyModule {

    @Binds
    @Singleton
    fun bindShareAnalyticsProxyApi(shareAnalyticsProxy: ShareAnalyticsProxy): ShareAnalyticsProxyApi
}
