/*
 * Holds an incoming link in parsed form: the full path, its segments, query parameters with one
 * value per key, and the untouched raw URL.
 */
package com.beltera.deeplink.implementation.parser

data class DeepLinkUri(
    val path: String,
    val pathSegments: List<String>,
    val queryParameters: Map<String, String>,
    val rawUrl: String
)
