package com.beltera.monitoring.implementation

import com.beltera.extensions.doNothing
import com.beltera.monitoring.api.MonitoringApi
import javax.inject.Singleton
import okhttp3.OkHttpClient

class MonitoringModule {

    @Singleton
    internal fun providesMonitoringApi(): MonitoringApi {
        return object : MonitoringApi {
            override fun setupWithOkHttp(builder: OkHttpClient.Builder) {
                doNothing()
            }
        }
    }
}
