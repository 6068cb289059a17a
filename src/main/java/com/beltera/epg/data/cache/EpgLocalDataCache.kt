/*
 * Key-value store contract whose reads and writes are typed by the caller.
 */
package com.beltera.epg.data.cache

interface EpgLocalDataCache {

    fun <T> get(key: String): T

    fun <T> put(key: String, value: T)
}
