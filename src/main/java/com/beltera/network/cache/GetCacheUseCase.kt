package com.beltera.network.cache

import com.google.gson.Gson
import javax.inject.Inject

class GetCacheUseCase @Inject constructor(
    val cacheApi: CacheApi,
    val gson: Gson
) {

    class MissingCacheException(override val message: String): IllegalStateException()
}
