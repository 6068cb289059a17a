/*
 * Lets a monitoring implementation hook into an OkHttp client builder.
 */
package com.beltera.monitoring.api

import okhttp3.OkHttpClient

interface MonitoringApi {
    fun setupWithOkHttp(builder: OkHttpClient.Builder)
}
