/*
 * The result of a cache read: either the stored text or nothing found.
 */
package com.beltera.network.cache

sealed interface CacheData {

    data class Content(val data: String) : CacheData

    object Empty : CacheData
}
