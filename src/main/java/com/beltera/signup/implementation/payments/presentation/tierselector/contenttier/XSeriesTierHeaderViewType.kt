/*
 * Header row for the tier selector list, holding the title, step and optional sub-header texts.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class XSeriesTierHeaderViewType(
    val header: String,
    val stepHeader: String,
    val subHeader: String?,
) : ViewType {
    override val viewType: Int
        get() = AdapterContentType.X_SERIES_TIER_HEADER_ITEM.ordinal

    /**
     * Identity uses only the header text, so items whose step or sub-header differ still count as
     * the same item.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean {
        return newItem is XSeriesTierHeaderViewType && newItem.header == header
    }
}
