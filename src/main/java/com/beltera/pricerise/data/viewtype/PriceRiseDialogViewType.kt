/*
 * Wraps a price-raise user message as a dialog-style message view type and hands the message to
 * the factory that builds the DialogFragment shown for it.
 */
package com.beltera.pricerise.data.viewtype

import com.beltera.messages.ui.MessageViewType
import com.beltera.pricerise.domain.navigation.PriceRiseDialogFactory
import com.beltera.usermessages.UserMessages

class PriceRiseDialogViewType(
    private val priceRiseUserMessage: UserMessages.PriceRaise,
    private val priceRiseDialogFactory: PriceRiseDialogFactory
) : MessageViewType.DialogFragment() {

    /**
     * This is a getter with no backing field, so each read of fragment calls the factory again
     * instead of reusing one instance.
     */
    override val fragment: androidx.fragment.app.DialogFragment get() =
        priceRiseDialogFactory.buildPriceRiseDialogFragment(priceRiseUserMessage)
}
