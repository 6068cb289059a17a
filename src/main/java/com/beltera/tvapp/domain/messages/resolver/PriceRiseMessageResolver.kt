/*
 * Turns a UserMessages.PriceRaise message into a dialog view type by handing the whole message to
 * the injected PriceRiseDialogApi.
 */
package com.beltera.tvapp.domain.messages.resolver

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver
import com.beltera.messages.ui.MessageViewType
import com.beltera.pricerise.domain.api.PriceRiseDialogApi
import com.beltera.usermessages.UserMessages

import javax.inject.Inject

class PriceRiseMessageResolver @Inject constructor(private val priceRiseDialogApi: PriceRiseDialogApi) : BaseMessageResolver<UserMessages.PriceRaise>() {

    override fun resolveMessage(message: UserMessages.PriceRaise): MessageViewType.DialogFragment = priceRiseDialogApi.getPriceRiseView(message)

    /**
     * Accepts any Message that is a UserMessages.PriceRaise, the same type resolveMessage takes,
     * and rejects all others.
     */
    override fun isResolvable(message: Message) = message is UserMessages.PriceRaise
}
