/*
 * Adds user-agent, device-id and session-id headers to every request. The values are asked for on
 * each call, so changes in HeaderProvider show up on the next request.
 */
package com.beltera.network.interceptors

import com.beltera.network.HeaderProvider
import com.beltera.network.HttpHeaderType

import okhttp3.Interceptor
import okhttp3.Response

class HeaderRequestInterceptor(private val headerProvider: HeaderProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val userAgent = headerProvider.provideOf(HttpHeaderType.USER_AGENT)
        val deviceId = headerProvider.provideOf(HttpHeaderType.DEVICE_ID)
        val sessionId = headerProvider.provideOf(HttpHeaderType.SESSION_ID)
        // addHeader appends rather than replaces. A request that already has one of these names
        // ends up with both values.
        val newRequest = request.newBuilder()
                .addHeader(userAgent.name, userAgent.value)
                .addHeader(deviceId.name, deviceId.value)
                .addHeader(sessionId.name, sessionId.value)
                .method(request.method, request.body)
                .build()

        return chain.proceed(newRequest)
    }
}
