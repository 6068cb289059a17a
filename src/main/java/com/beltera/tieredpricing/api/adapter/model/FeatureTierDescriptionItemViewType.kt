/*
 * Describes one clickable feature entry of a tier description list, flagged for TV and for the
 * current or target tier.
 */
package com.beltera.tieredpricing.api.adapter.model

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class FeatureTierDescriptionItemViewType(
    val featureDescription: String,
    val isTv: Boolean,
    val tierDescriptionItemType: TierDescriptionItemType,
) : ViewType {

    /**
     * This must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException; because it is declared in the body, copy drops it and
     * equals ignores it.
     */
    lateinit var onClick: () -> Unit

    override val viewType: Int get() = AdapterContentType.FEATURE_TIER_DESCRIPTION_ITEM.ordinal

    /**
     * Identity is the feature text alone, so isTv and the item type do not matter here; a newItem
     * of another type makes the cast throw ClassCastException.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean {
        val oldFeature = (newItem as FeatureTierDescriptionItemViewType).featureDescription
        return this.featureDescription == oldFeature
    }
}
