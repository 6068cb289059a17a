/*
 * Subclasses inherit the mutable tag; nothing here restricts who writes it or when.
 */
package com.beltera.contentfulclient.models.dynamicrails

/**
 * Common base of the rail kinds a dynamic catalogue entry links to. The tag is not a Contentful
 * field: it is set after loading from the entry's first metadata tag.
 */
abstract class DynamicRail {
    var tag: String? = null
}
