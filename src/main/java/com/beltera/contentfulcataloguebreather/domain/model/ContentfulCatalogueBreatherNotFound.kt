/*
 * Exception with a fixed message saying no matching catalogue breather was found in Contentful.
 */
package com.beltera.contentfulcataloguebreather.domain.model

class ContentfulCatalogueBreatherNotFound : Exception() {
    override val message: String get() = "No matching catalogue breather found in Contentful"

    companion object
}
