/*
 * Accepts exactly the messages that are WelcomePromotionMessage instances and maps each to a
 * TvWelcomePromotionViewType built from that message's data payload alone.
 */
package com.beltera.tvapp.presentation.usermessages.resolver

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver
import com.beltera.messages.ui.MessageViewType
import com.beltera.tvapp.presentation.usermessages.viewtype.TvWelcomePromotionViewType
import com.beltera.welcomepromotion.service.WelcomePromotionMessage
import javax.inject.Inject

class TvWelcomePromotionMessageResolver @Inject constructor() :
        BaseMessageResolver<WelcomePromotionMessage>() {

    override fun resolveMessage(message: WelcomePromotionMessage): MessageViewType =
            TvWelcomePromotionViewType(message.data)

    override fun isResolvable(message: Message) = message is WelcomePromotionMessage
}
