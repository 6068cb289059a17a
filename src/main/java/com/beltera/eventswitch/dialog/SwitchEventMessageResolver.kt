/*
 * Lets the message framework display SwitchEventOptionsMessage: isResolvable claims only that
 * type, and resolveMessage wraps the message's config in a dialog view type.
 */
package com.beltera.eventswitch.dialog

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver
import com.beltera.messages.ui.MessageViewType

import javax.inject.Inject

internal class SwitchEventMessageResolver @Inject constructor() : BaseMessageResolver<SwitchEventOptionsMessage>() {

    override fun resolveMessage(message: SwitchEventOptionsMessage): MessageViewType {
        return SwitchEventMessageViewType(message.config)
    }

    /**
     * Any other message type returns false and is left for other resolvers.
     */
    override fun isResolvable(message: Message): Boolean = message is SwitchEventOptionsMessage
}
