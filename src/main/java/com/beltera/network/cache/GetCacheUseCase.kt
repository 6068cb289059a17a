package com.beltera.network.cache

import com.beltera.startup.api.endpoint.Endpoint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCacheUseCase @Inject constructor(
    val cacheApi: CacheApi,
    val gson: Gson
) {

    /**
     * Reads what the network layer cached for this endpoint (and id) and parses it as T; an empty cache fails
     * with [MissingCacheException].
     */
    inline operator fun <reified T : Any> invoke(endpoint: Endpoint, id: String?): Single<T> {
        // Made here, not in the lambda: there the token would keep T as a type variable, which Gson refuses.
        val type = object : TypeToken<T>() {}.type
        return cacheApi.getCache(endpoint.url, id).map { cache ->
            when (cache) {
                is CacheData.Content -> gson.fromJson<T>(cache.data, type)
                CacheData.Empty -> throw MissingCacheException("No cache for ${cacheApi.getFileName(endpoint.url, id)}")
            }
        }
    }

    class MissingCacheException(override val message: String): IllegalStateException()
}
