/*
 * Maps an Exit3ppTieringUpgradeMessage to an Exit3ppTierUpgradeFragmentViewType that carries the
 * event id from the message's opening context.
 */
package com.beltera.tvapp.presentation.tierupgrade.message

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver
import com.beltera.tvapp.domain.messages.model.Exit3ppTieringUpgradeMessage

import javax.inject.Inject

class Exit3ppTieringUpgradeMessageResolver @Inject constructor() : BaseMessageResolver<Exit3ppTieringUpgradeMessage>() {
    /**
     * Type check that decides whether this resolver handles a message, and subtypes of the message
     * class also match.
     */
    override fun isResolvable(message: Message): Boolean {
        return message is Exit3ppTieringUpgradeMessage
    }

    override fun resolveMessage(message: Exit3ppTieringUpgradeMessage): Exit3ppTierUpgradeFragmentViewType {
        with(message) {
            return Exit3ppTierUpgradeFragmentViewType(openingContext.eventId)
        }
    }
}
