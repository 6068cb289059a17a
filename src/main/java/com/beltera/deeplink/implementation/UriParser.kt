/*
 * Builds a DeepLinkUri from an Android Uri, with the path's outer slashes trimmed, its segments, a
 * query map and the raw string, then returns the result of the first matching parser.
 */
package com.beltera.deeplink.implementation

import android.net.Uri
import com.beltera.deeplink.implementation.model.DeepLink
import com.beltera.deeplink.implementation.parser.DeepLinkParser
import com.beltera.deeplink.implementation.parser.DeepLinkUri

class UriParser {
    fun parseDeepLinkUri(uri: Uri, parsers: Set<DeepLinkParser>): DeepLink? {
        val deepLinkUri = DeepLinkUri(
            path = (uri.path ?: "").removePrefix("/").removeSuffix("/"),
            pathSegments = uri.pathSegments,
            queryParameters = parseUriQuery(uri.query ?: ""),
            rawUrl = uri.toString()
        )

        return parse(deepLinkUri, parsers)
    }

    private fun parseUriQuery(query: String): Map<String, String> {
        // For "a=1&b" this gives a to "1" and b to "". A repeated key keeps its last value, and an
        // empty query yields one entry with an empty key.
        return query
                .split("&")
                .map { it.split("=") }
                .filter { it.isNotEmpty() }
                .associate { it[0] to if (it.size == 1) "" else it[1] }
    }

    private fun parse(uri: DeepLinkUri, parsers: Set<DeepLinkParser>): DeepLink? {
        // Every parser runs, and the first non-null result in the set's iteration order wins.
        return parsers.mapNotNull {
            it.parse(uri)
        }.firstOrNull()
    }
}
