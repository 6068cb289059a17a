/*
 * Has the same shape as the first breather rail but carries CatalogueReBreatherV2ItemModel
 * details; equality, hashing and the text form all cover title, itemDetails and tag.
 */
package com.beltera.contentfulcataloguebreather.domain.model.dynamicrails

class ContentfulDynamicRailsBreatherV2(
    override val title: String,
    val itemDetails: CatalogueReBreatherV2ItemModel?,
    val tag: String
) : CatalogueDynamicRailModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An instance of the other breather class never equals this one, even with identical
        // fields, because this type check fails first.
        if (other !is ContentfulDynamicRailsBreatherV2) return false

        if (title != other.title) return false
        if (itemDetails != other.itemDetails) return false
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (itemDetails?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentfulDynamicRailsBreatherV2(title=$title, itemDetails=$itemDetails, tag=$tag)"
    }
}
