/*
 * Declares a factory that builds the confirmation dialog fragment from ContentfulPriceRiseUiData
 * passed in as the opening context.
 */
package com.beltera.pricerise.domain.navigation

import androidx.fragment.app.DialogFragment
import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData

interface PriceRiseConfirmationDialogFactory {
    fun buildPriceRiseConfirmationDialogFragment(openingContext: ContentfulPriceRiseUiData):
        DialogFragment
}
