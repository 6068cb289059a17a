/*
 * Supplies the price-rise message view. Each call wraps the opening context and the injected
 * factory in a new PriceRiseDialogViewType, which is returned as a dialog-fragment message view.
 */
package com.beltera.pricerise.data.service

import com.beltera.messages.ui.MessageViewType
import com.beltera.pricerise.data.viewtype.PriceRiseDialogViewType
import com.beltera.pricerise.domain.api.PriceRiseDialogApi
import com.beltera.pricerise.domain.navigation.PriceRiseDialogFactory
import com.beltera.usermessages.UserMessages

import javax.inject.Inject

class PriceRiseDialogService @Inject constructor(private val factory: PriceRiseDialogFactory) : PriceRiseDialogApi {

    override fun getPriceRiseView(openingContext: UserMessages.PriceRaise): MessageViewType.DialogFragment = PriceRiseDialogViewType(openingContext, factory)
}
