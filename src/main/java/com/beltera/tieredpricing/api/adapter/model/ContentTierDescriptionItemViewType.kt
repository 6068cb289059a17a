/*
 * Describes one content entry of a tier description list for a delegate adapter, flagged for TV
 * and for the current or target tier.
 */
package com.beltera.tieredpricing.api.adapter.model

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class ContentTierDescriptionItemViewType(
    val contentItemDescription: CharSequence,
    val isTv: Boolean,
    val tierDescriptionItemType: TierDescriptionItemType,
) : ViewType {

    /**
     * The view type is the enum ordinal, so reordering AdapterContentType changes this number.
     */
    override val viewType: Int get() = AdapterContentType.CONTENT_TIER_DESCRIPTION_ITEM.ordinal

    /**
     * Identity is the description text alone, so equal text with a different isTv or item type
     * counts as the same item; a newItem of another type makes the cast throw ClassCastException.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean {
        val oldContent = (newItem as ContentTierDescriptionItemViewType).contentItemDescription
        return this.contentItemDescription == oldContent
    }
}
