/*
 * Binds HttpRequestMonitor as the @Singleton IHttpRequestMonitor, so TransferListenerDazn and
 * others share one monitor.
 */
package com.beltera.android.exoplayer2.heuristic

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface HttpRequestMonitorModule {

    @Binds
    @Singleton
    fun bindIHttpRequestMonitor(httpRequestMonitor: HttpRequestMonitor): IHttpRequestMonitor
}
