/*
 * Carries the heading and step heading for the tier selector's top row, and the adapter dispatches
 * the row by its content type ordinal.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class TierSelectorHeaderViewType(
    val header: String,
    val stepHeader: String,
) : ViewType {

    override val viewType: Int get() {
        return AdapterContentType.TIER_SELECTOR_HEADER.ordinal
    }

    /**
     * Rows match on header text only, so two headers that share it but differ in stepHeader count
     * as the same item.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean {
        val newContent = newItem as? TierSelectorHeaderViewType
        return this.header == newContent?.header
    }
}
