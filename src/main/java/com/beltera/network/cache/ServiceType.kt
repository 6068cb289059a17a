/*
 * Names a cached endpoint by its URL, plus an id for per-item files.
 */
package com.beltera.network.cache

sealed interface ServiceType {

    data class Single(val url: String): ServiceType

    data class Repeatable(val url: String, val id: String): ServiceType
}
