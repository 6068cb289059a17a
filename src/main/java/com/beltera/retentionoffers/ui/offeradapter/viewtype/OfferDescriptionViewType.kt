/*
 * A list item holding one offer description. Its view type is the OFFER_DESCRIPTION_ITEM ordinal,
 * which matches the container's delegate key.
 */
package com.beltera.retentionoffers.ui.offeradapter.viewtype

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class OfferDescriptionViewType(val offerDescription: String) : ViewType {
    override val viewType: Int
        get() = AdapterContentType.OFFER_DESCRIPTION_ITEM.ordinal
}
