/*
 * Single-method contract that returns the locale string Contentful queries use, as plain text.
 */
package com.beltera.contentfulclient

/**
 * The locale Contentful queries are made with first; callers fall back to the client's default
 * locale when nothing is found for it.
 */
interface ContentfulFallbackLocaleApi {
    fun getContentfulLocale(): String
}
