/*
 * Declares the single call that turns a price-raise user message into a dialog view type.
 */
package com.beltera.pricerise.domain.api

import com.beltera.messages.ui.MessageViewType
import com.beltera.usermessages.UserMessages

interface PriceRiseDialogApi {
    fun getPriceRiseView(openingContext: UserMessages.PriceRaise): MessageViewType.DialogFragment
}
