/*
 * Exception taking no arguments or cause, whose message is always the fixed text in the companion
 * constant.
 */
package com.beltera.contentfulclient.models

class ContentfulClientInitializationFailed : Exception() {

    companion object {
        private const val CONTENTFUL_CLIENT_FAILED = "Contentful client initialization failed"
    }

    override val message: String get() = CONTENTFUL_CLIENT_FAILED
}
