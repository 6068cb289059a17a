/*
 * Wraps an item id, name and index as a value object whose rawParameters map always sets
 * item_category to article; equals, hashCode and toString all use just the three constructor
 * fields.
 */
package com.beltera.mobile.analytics

import com.beltera.mobile.analytics.model.Parametrized

class MobileAnalyticsScheduleItem(
    val itemId: String,
    val itemName: String,
    val index: Number,
) : Parametrized {

    /**
     * Built once at construction from the immutable fields; index keeps its Number type rather
     * than being converted.
     */
    override val rawParameters: Map<String, Any?> = mapOf(
            "item_category" to "article",
            "item_id" to itemId,
            "item_name" to itemName,
            "index" to index
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobileAnalyticsScheduleItem) return false

        if (itemId != other.itemId) return false
        if (itemName != other.itemName) return false
        // Number comparison goes through equals, so an Int 1 and a Long 1 count as different
        // indexes.
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return "MobileAnalyticsScheduleItem(itemId=$itemId, itemName=$itemName, index=$index)"
    }


}
