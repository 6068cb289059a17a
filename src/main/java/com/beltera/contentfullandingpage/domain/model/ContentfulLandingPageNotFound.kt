/*
 * Exception with a fixed message for a landing page that Contentful has no match for.
 */
package com.beltera.contentfullandingpage.domain.model

class ContentfulLandingPageNotFound : Exception() {
    override val message: String
        get() = "No matching landing page found in Contentful"

    companion object
}
