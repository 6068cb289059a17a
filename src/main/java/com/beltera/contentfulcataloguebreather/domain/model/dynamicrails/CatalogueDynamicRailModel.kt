/*
 * Base type for rail items that only requires each item to expose a title.
 */
package com.beltera.contentfulcataloguebreather.domain.model.dynamicrails

abstract class CatalogueDynamicRailModel {
    abstract val title: String
}
