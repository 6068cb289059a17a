/*
 * Tests GetCacheUseCase against a CacheApi stub that always answers with one given CacheData, so
 * only the use case's handling of that answer is exercised. Cached content is parsed with Gson
 * into the type argument of invoke. An empty cache fails the Single with MissingCacheException.
 */
package com.beltera.network.cache

import com.beltera.startup.api.endpoint.Endpoint
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import okhttp3.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test

/** The faster start reads the cached startup answer and rails back through this use case. */
class GetCacheUseCaseTest {

    private val endpoint = Endpoint("http://127.0.0.1/misl/v5/", "startup", true)

    /**
     * The stub ignores the URL and query value it gets. Saving does nothing, and every service
     * type reports a cache.
     */
    private fun useCase(cache: CacheData) = GetCacheUseCase(object : CacheApi {
        override fun save(url: HttpUrl, uniqueQueryParameterName: String, content: String) = Unit
        override fun getCache(url: String, uniqueQueryParameterValue: String?): Single<CacheData> = Single.just(cache)
        override fun getFileName(url: String, uniqueQueryParameterValue: String?) = "startup"
        override fun isCacheAvailable(serviceType: ServiceType) = true
        override fun removeAllFiles() = true
    }, Gson())

    @Test
    fun `cached content is parsed as the type asked for`() {
        // The cached JSON array of one object comes back as a one-element list of maps.
        val rails: List<Map<String, String>> = useCase(CacheData.Content("""[{"Id":"Live"}]""")).invoke<List<Map<String, String>>>(endpoint, null).blockingGet()

        assertEquals("Live", rails.single()["Id"])
    }

    @Test
    fun `an empty cache fails with the missing cache error`() {
        useCase(CacheData.Empty).invoke<List<String>>(endpoint, null).test().assertError(GetCacheUseCase.MissingCacheException::class.java)
    }
}
