/*
 * Presents the selector screen as a dialog-fragment message view type; each read of fragment
 * builds a new instance.
 */
package com.beltera.pricerise.presentation.ui

import com.beltera.messages.ui.MessageViewType

class PriceRiseSelectorFragmentViewType : MessageViewType.DialogFragment() {

    override val fragment: MobilePriceRiseSelectorFragment
        get() = MobilePriceRiseSelectorFragment.newInstance()

}
