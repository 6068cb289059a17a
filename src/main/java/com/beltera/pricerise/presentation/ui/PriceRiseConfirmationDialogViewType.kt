/*
 * Message view type that supplies the price-rise confirmation as a dialog by delegating
 * construction to the given factory. The getter calls the factory each time it is read.
 */
package com.beltera.pricerise.presentation.ui

import com.beltera.messages.ui.MessageViewType
import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData
import com.beltera.pricerise.domain.navigation.PriceRiseConfirmationDialogFactory

class PriceRiseConfirmationDialogViewType(
    val contentFulData: ContentfulPriceRiseUiData,
    val priceRiseConfirmationDialogFactory: PriceRiseConfirmationDialogFactory
) : MessageViewType.DialogFragment() {
    override val fragment: androidx.fragment.app.DialogFragment get() = priceRiseConfirmationDialogFactory.buildPriceRiseConfirmationDialogFragment(contentFulData)
}
