package com.beltera.presentation.pricerise.view

import com.beltera.pricerise.presentation.ui.PriceRiseFragment

/**
 * The full-screen price rise dialog, as the TV screen names it: [PriceRiseFragment] inflates
 * FragmentPriceRiseBinding, fills it and leaves createTermsAndConditionsDialog to the subclass.
 * The binding type argument is the one that fragment inflates.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias DaznDialogFullScreenFragment<B> = PriceRiseFragment
