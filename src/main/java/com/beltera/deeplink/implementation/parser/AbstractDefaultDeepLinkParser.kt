package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.DeepLink

/**
 * Base parser for links whose path is one fixed segment, optionally preceded by a language
 * segment. Subclasses supply path and build the link in createDeepLink, which parse calls only
 * after one of the two shapes matches.
 */
abstract class AbstractDefaultDeepLinkParser : DeepLinkParser {

    abstract val path: String

    override fun parse(uri: DeepLinkUri): DeepLink? {
        val validUri = when {
            uriContainsJustPath(uri) -> uri
            uriContainsPathWithLanguage(uri) -> uri
            else -> null
        }

        return validUri?.let {
            createDeepLink(validUri)
        }
    }

    protected fun uriContainsJustPath(uri: DeepLinkUri): Boolean {
        return uri.path == path
    }

    protected fun uriContainsPathWithLanguage(uri: DeepLinkUri): Boolean {
        // Requires exactly two segments with path second, for example [en, path]; the first
        // segment itself is not checked.
        return uri.pathSegments.size == 2 && uri.pathSegments[1] == path
    }

    protected abstract fun createDeepLink(uri: DeepLinkUri): DeepLink?
}
