/*
 * Resolves a TieringUpgradeMessage into a dialog view type by giving TieredPricingUpgradeApi the
 * message's tile-click opening context.
 */
package com.beltera.tvapp.domain.messages.resolver

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver
import com.beltera.messages.ui.MessageViewType
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeApi
import com.beltera.tvapp.domain.messages.model.TieringUpgradeMessage

import javax.inject.Inject

class TieringMessageResolver @Inject constructor(
    private val tieredPricingUpgradeApi: TieredPricingUpgradeApi
) : BaseMessageResolver<TieringUpgradeMessage>() {

    override fun resolveMessage(message: TieringUpgradeMessage): MessageViewType.DialogFragment = tieredPricingUpgradeApi.getUpgradeMessageView(message.openingContext)

    /**
     * True only for TieringUpgradeMessage instances, the type resolveMessage accepts; the class is
     * final, so no subclass can match.
     */
    override fun isResolvable(message: Message) = message is TieringUpgradeMessage
}
