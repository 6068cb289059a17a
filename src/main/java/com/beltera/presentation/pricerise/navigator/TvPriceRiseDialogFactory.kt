/*
 * Supplies the main price-rise dialog as a TvPriceRiseFragment built from a PriceRaise user
 * message, behind the PriceRiseDialogFactory abstraction.
 */
package com.beltera.presentation.pricerise.navigator

import androidx.fragment.app.DialogFragment

import com.beltera.presentation.pricerise.view.TvPriceRiseFragment
import com.beltera.pricerise.domain.navigation.PriceRiseDialogFactory
import com.beltera.usermessages.UserMessages

import javax.inject.Inject

class TvPriceRiseDialogFactory @Inject constructor(
) : PriceRiseDialogFactory {
    /**
     * Builds a new fragment on every call, and the message goes into its arguments.
     */
    override fun buildPriceRiseDialogFragment(openingContext: UserMessages.PriceRaise): DialogFragment {
        return TvPriceRiseFragment.newInstance(openingContext)
    }
}
