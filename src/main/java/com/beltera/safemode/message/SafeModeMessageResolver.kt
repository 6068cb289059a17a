/*
 * Maps SafeModeMessage to its view type: isResolvable accepts only that class, and resolveMessage
 * returns a new SafeModeViewType on each call.
 */
package com.beltera.safemode.message

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver
import com.beltera.messages.ui.MessageViewType

import javax.inject.Inject

class SafeModeMessageResolver @Inject constructor() : BaseMessageResolver<SafeModeMessage>() {
    override fun resolveMessage(message: SafeModeMessage): MessageViewType = SafeModeViewType()

    override fun isResolvable(message: Message): Boolean = message is SafeModeMessage
}
