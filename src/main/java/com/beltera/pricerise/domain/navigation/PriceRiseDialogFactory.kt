/*
 * Declares a factory that turns a price raise user message into a dialog fragment.
 */
package com.beltera.pricerise.domain.navigation

import androidx.fragment.app.DialogFragment
import com.beltera.usermessages.UserMessages

interface PriceRiseDialogFactory {
    fun buildPriceRiseDialogFragment(openingContext: UserMessages.PriceRaise): DialogFragment
}
