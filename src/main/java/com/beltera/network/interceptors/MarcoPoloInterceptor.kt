/*
 * When MarcoPoloApi reports itself active, adds a MarcoPolo header and, if it is missing, a device
 * GUID header. Otherwise the request is forwarded untouched.
 */
package com.beltera.network.interceptors

import com.beltera.marcopolo.api.MarcoPoloApi
import com.beltera.network.HeaderProvider
import com.beltera.network.HttpHeaderType

import okhttp3.Interceptor
import okhttp3.Response

class MarcoPoloInterceptor(
    private val headerProvider: HeaderProvider,
    private val marcoPoloApi: MarcoPoloApi
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().run {
            // Returns from intercept itself, skipping both header lookups.
            if (marcoPoloApi.isActive().not()) {
                return chain.proceed(this)
            }
            val marcoPolo = headerProvider.provideOf(HttpHeaderType.MARCO_POLO)
            val deviceGuid = headerProvider.provideOf(HttpHeaderType.DEVICE_GUID)
            val newRequest = newBuilder()
                .apply {
                    addHeader(marcoPolo.name, marcoPolo.value)
                    // The one-argument header() resolves to the original Request received by run,
                    // not the builder. So only a GUID header that the incoming request already
                    // carries suppresses the added one.
                    if (header(HttpHeaderType.DEVICE_GUID.type).isNullOrEmpty()) {
                        addHeader(deviceGuid.name, deviceGuid.value)
                    }
                }
                .method(method, body)
                .build()

            return chain.proceed(newRequest)
        }
}
