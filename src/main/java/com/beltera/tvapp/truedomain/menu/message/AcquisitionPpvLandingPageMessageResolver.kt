/*
 * Resolves acquisition pay-per-view landing messages into a view by handing the message's tile to
 * the promotion API.
 */
package com.beltera.tvapp.truedomain.menu.message

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver
import com.beltera.messages.ui.MessageViewType
import com.beltera.ppv.promotion.PpvPromotionApi
import javax.inject.Inject

class AcquisitionPpvLandingPageMessageResolver @Inject constructor(private val ppvPromotionApi: PpvPromotionApi) : BaseMessageResolver<AcquisitionPpvLandingPageMessage>() {

    override fun resolveMessage(message: AcquisitionPpvLandingPageMessage): MessageViewType {
        return ppvPromotionApi.getAcquisitionPpvTileClickMessageView(message.tile)
    }

    /**
     * Accepts only the acquisition landing message type, so resolveMessage always receives that
     * subtype.
     */
    override fun isResolvable(message: Message) = message is AcquisitionPpvLandingPageMessage
}
