/*
 * Makes AnalyticsHttpRequestListener the one app-wide HttpRequestEventsListener, so every holder
 * of that interface reports into the same analytics listener instance.
 */
package com.beltera.player.analytics

import com.beltera.android.exoplayer2.heuristic.HttpRequestEventsListener
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AnalyticsHttpRequestListenerModule {

    @Binds
    @Singleton
    fun bindHttpRequestEventsListener(analyticsHttpRequestListener: AnalyticsHttpRequestListener): HttpRequestEventsListener
}
