/*
 * Holds a dynamic rail's title, optional item details and tag, with value equality over all three
 * fields, so two rails with the same content compare equal and hash alike.
 */
package com.beltera.contentfulcataloguebreather.domain.model.dynamicrails

class ContentfulDynamicRailsBreather(
    override val title: String,
    val itemDetails: CatalogueReBreatherItemModel?,
    val tag: String
) : CatalogueDynamicRailModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentfulDynamicRailsBreather) return false

        if (title != other.title) return false
        if (itemDetails != other.itemDetails) return false
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null itemDetails adds 0 here, which matches equals, where two null details count as
        // equal.
        result = 31 * result + (itemDetails?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentfulDynamicRailsBreather(title=$title, itemDetails=$itemDetails, tag=$tag)"
    }
}
