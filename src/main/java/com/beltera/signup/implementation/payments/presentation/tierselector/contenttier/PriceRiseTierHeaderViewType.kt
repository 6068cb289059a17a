/*
 * Holds the three heading strings for the top of the price-rise tier list and gives the adapter
 * its content type ordinal.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class PriceRiseTierHeaderViewType(
    val header: String,
    val stepHeader: String,
    val subHeader: String,
) : ViewType {

    override val viewType: Int get() {
        return AdapterContentType.PRICE_RISE_CONTENT_TIER_HEADER_ITEM.ordinal
    }

    /**
     * Identity is the header text alone, and a row of another type gives null, which never equals
     * the non-null header.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean {
        val newContent = newItem as? PriceRiseTierHeaderViewType
        return this.header == newContent?.header
    }
}
