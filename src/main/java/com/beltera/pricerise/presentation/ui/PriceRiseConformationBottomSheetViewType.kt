/*
 * Message view type that shows the confirmation as MobilePriceRiseConfirmationFragment, creating a
 * new instance with the UI data on every read.
 */
package com.beltera.pricerise.presentation.ui

import com.beltera.messages.ui.MessageViewType
import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData

class PriceRiseConformationBottomSheetViewType(
    val uiData: ContentfulPriceRiseUiData,
) : MessageViewType.DialogFragment() {
    override val fragment: MobilePriceRiseConfirmationFragment get() = MobilePriceRiseConfirmationFragment.newInstance(
        uiData = uiData
    )
}
