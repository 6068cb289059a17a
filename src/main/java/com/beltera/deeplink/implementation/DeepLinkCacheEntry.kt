/*
 * Models one cached value as empty, loaded with non-null data, or failed with a throwable.
 */
package com.beltera.deeplink.implementation

sealed class DeepLinkCacheEntry<T> {

    class Empty<T> : DeepLinkCacheEntry<T>()

    data class Loaded<T : Any>(val data: T) : DeepLinkCacheEntry<T>()

    data class Error<T>(val throwable: Throwable) : DeepLinkCacheEntry<T>()
}
