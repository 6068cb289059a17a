/*
 * Contract for a disk cache of response bodies, keyed by the URL's last path segment plus an
 * optional unique query value.
 */
package com.beltera.network.cache

import io.reactivex.rxjava3.core.Single
import okhttp3.HttpUrl

interface CacheApi {
    fun save(url: HttpUrl, uniqueQueryParameterName: String, content: String)
    fun getCache(url: String, uniqueQueryParameterValue: String?): Single<CacheData>
    fun getFileName(url: String, uniqueQueryParameterValue: String?): String
    fun isCacheAvailable(serviceType: ServiceType): Boolean
    fun removeAllFiles(): Boolean
}
