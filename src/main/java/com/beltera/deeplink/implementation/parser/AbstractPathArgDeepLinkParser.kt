/*
 * Base parser for links made of a fixed path segment followed by exactly pathArgsCount argument
 * segments, optionally behind a leading language segment. parse checks the segment count and the
 * position of path, then passes only the trailing arguments to createDeepLink. Any other shape
 * yields null.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.DeepLink

abstract class AbstractPathArgDeepLinkParser : DeepLinkParser {

    abstract val path: String
    abstract val pathArgsCount: Int

    override fun parse(uri: DeepLinkUri): DeepLink? {
        return when {
            // Drops the path segment; with pathArgsCount 1, [path, 42] passes [42].
            uriContainsJustPath(uri) -> createDeepLink(uri, uri.pathSegments.subList(1, uri.pathSegments.size))
            // Drops both the language and path segments; with pathArgsCount 2, [en, path, 42, 7]
            // passes [42, 7].
            uriContainsPathWithLanguage(uri) -> createDeepLink(uri, uri.pathSegments.subList(2, uri.pathSegments.size))
            else -> null
        }
    }

    private fun uriContainsJustPath(uri: DeepLinkUri): Boolean {
        return uri.pathSegments.size == pathArgsCount + 1 && uri.pathSegments.first() == path
    }

    private fun uriContainsPathWithLanguage(uri: DeepLinkUri): Boolean {
        return uri.pathSegments.size == pathArgsCount + 2 && uri.pathSegments[1] == path
    }

    protected abstract fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>): DeepLink?
}
