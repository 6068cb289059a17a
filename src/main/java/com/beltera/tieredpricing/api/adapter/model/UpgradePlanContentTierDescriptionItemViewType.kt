/*
 * Describes one content entry of the upgrade plan description for a delegate adapter, with no TV
 * or tier flags.
 */
package com.beltera.tieredpricing.api.adapter.model

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class UpgradePlanContentTierDescriptionItemViewType(
    val contentItemDescription: CharSequence
) : ViewType {

    /**
     * The view type is the enum ordinal, so reordering AdapterContentType changes this value.
     */
    override val viewType: Int get() = AdapterContentType.UPGRADE_PLAN_CONTENT_TIER_DESCRIPTION_ITEM.ordinal

    /**
     * Items match on equal description text; a newItem of any other ViewType makes the cast throw
     * ClassCastException.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean {
        val oldContent = (newItem as UpgradePlanContentTierDescriptionItemViewType).contentItemDescription
        return this.contentItemDescription == oldContent
    }
}
