/*
 * Supplies the price-rise confirmation dialog as a TvPriceRiseConfirmationFragment built from
 * Contentful UI data, behind the PriceRiseConfirmationDialogFactory abstraction.
 */
package com.beltera.presentation.pricerise.navigator

import androidx.fragment.app.DialogFragment

import com.beltera.presentation.pricerise.view.TvPriceRiseConfirmationFragment
import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData
import com.beltera.pricerise.domain.navigation.PriceRiseConfirmationDialogFactory

import javax.inject.Inject

class TvPriceRiseConfirmationDialogFactory @Inject constructor(
) : PriceRiseConfirmationDialogFactory {
    /**
     * Builds a new fragment on every call and packs the data into its arguments.
     */
    override fun buildPriceRiseConfirmationDialogFragment(openingContext: ContentfulPriceRiseUiData): DialogFragment {
        return TvPriceRiseConfirmationFragment.newInstance(openingContext)
    }
}
