/*
 * Stores successful response bodies for Retrofit calls whose service method carries @Cacheable.
 * The request goes out first. The cache entry is keyed by the request URL and the annotation's
 * query-parameter name.
 */
package com.beltera.network.interceptors

import com.beltera.core.Cacheable
import com.beltera.network.cache.CacheApi

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource

import retrofit2.Invocation

class CacheInterceptor(private val cacheApi: CacheApi) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        // Requests not built by Retrofit have no Invocation tag, so they are never cached.
        val tag = chain.request()?.tag(Invocation::class.java)
        val method = tag?.method()

        val cacheable = tag?.takeIf { method != null }
                ?.method()
                ?.getDeclaredAnnotation(Cacheable::class.java)

        // Non-2xx responses are skipped. A null body is saved as an empty string.
        if (response.isSuccessful && cacheable != null) {
            val cacheKey = cacheable.uniqueQueryParameterName
            cacheApi.save(url = request.url, uniqueQueryParameterName = cacheKey, content = response.body?.readText().orEmpty())
        }

        return response
    }

    // Reads a copy of the buffered body so the response stays consumable
    private fun ResponseBody.readText(): String {
        val source: BufferedSource = source()
        // Loads the whole body into memory before it is cloned.
        source.request(Long.MAX_VALUE)
        val buffer: Buffer = source.buffer.clone()
        return buffer.readUtf8()
    }
}
