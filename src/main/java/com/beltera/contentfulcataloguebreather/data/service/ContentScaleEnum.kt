/*
 * Maps each constant to its lower-case string form, e.g. TOP to "top".
 */
package com.beltera.contentfulcataloguebreather.data.service

enum class ContentScaleEnum(val contentScale: String) {
    LEFT("left"),
    RIGHT("right"),
    TOP("top"),
    BOTTOM("bottom")
}
