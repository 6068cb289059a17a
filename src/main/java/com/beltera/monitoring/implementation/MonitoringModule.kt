/*
 * Provides the app-wide singleton MonitoringApi through Hilt.
 */
package com.beltera.monitoring.implementation

import com.beltera.extensions.doNothing
import com.beltera.monitoring.api.MonitoringApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class MonitoringModule {

    @Provides
    @Singleton
    internal fun providesMonitoringApi(): MonitoringApi {
        // The provided implementation ignores the builder, so an OkHttp client set up through it
        // is left unchanged and gets no monitoring.
        return object : MonitoringApi {
            override fun setupWithOkHttp(builder: OkHttpClient.Builder) {
                doNothing()
            }
        }
    }
}
