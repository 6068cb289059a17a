/*
 * Service buckets produced by HttpExceptionConverter. generalCode is the shared prefix of that
 * service's error codes, e.g. "82_000_".
 */
package com.beltera.tvapp.data.error.errors

enum class HttpRequestErrors(
        val generalCode : String
) {
    RAILS_SERVICE(generalCode = "77_000_"),
    TILE_EVENT_SERVICE(generalCode = "83_000_"),
    TILE_CONTENT_ITEM_SERVICE(generalCode = "82_000_"),
    OTHER(generalCode = "10000")
}
