/*
 * Maps a PpvUpgradeMessage to a dialog view type from the injected PpvPromotionApi, passing only
 * the message's tile-click opening context.
 */
package com.beltera.tvapp.domain.messages.resolver

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver
import com.beltera.messages.ui.MessageViewType
import com.beltera.ppv.promotion.PpvPromotionApi
import com.beltera.tvapp.domain.messages.model.PpvUpgradeMessage

import javax.inject.Inject

class PpvMessageResolver @Inject constructor(
    private val promotionApi: PpvPromotionApi
) : BaseMessageResolver<PpvUpgradeMessage>() {

    override fun resolveMessage(message: PpvUpgradeMessage): MessageViewType.DialogFragment = promotionApi.getExpandedPromotionViewType(message.openingContext)

    /**
     * A plain type check that matches this resolver's type parameter; PpvUpgradeMessage is final,
     * so only that exact class passes.
     */
    override fun isResolvable(message: Message) = message is PpvUpgradeMessage
}
