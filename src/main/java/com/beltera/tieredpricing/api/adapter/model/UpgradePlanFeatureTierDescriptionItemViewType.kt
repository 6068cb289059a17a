/*
 * Describes one feature entry of the upgrade plan description for a delegate adapter, with no TV
 * or tier flags.
 */
package com.beltera.tieredpricing.api.adapter.model

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class UpgradePlanFeatureTierDescriptionItemViewType(
    val featureDescription: String
) : ViewType {

    /**
     * The view type is the enum ordinal, so reordering AdapterContentType shifts this value.
     */
    override val viewType: Int get() = AdapterContentType.UPGRADE_PLAN_FEATURE_TIER_DESCRIPTION_ITEM.ordinal

    /**
     * Items match on equal feature text; a newItem of any other ViewType makes the cast throw
     * ClassCastException.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean {
        val oldFeature = (newItem as UpgradePlanFeatureTierDescriptionItemViewType).featureDescription
        return this.featureDescription == oldFeature
    }
}
