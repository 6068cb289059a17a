/*
 * Converts an ActionableErrorTypeMessage into a view type by handing all of its fields, unchanged,
 * to the factory.
 */
package com.beltera.messages.ui.error

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver

import javax.inject.Inject

class ActionableErrorMessageResolver @Inject constructor(private val actionableErrorViewTypeFactory: ActionableErrorViewTypeFactory) : BaseMessageResolver<ActionableErrorTypeMessage>() {

    override fun resolveMessage(message: ActionableErrorTypeMessage): ActionableErrorViewType =
            actionableErrorViewTypeFactory.buildActionableErrorViewType(message.actionableErrorDescription, message.openedMobileEvent, message.dismissedMobileEvent,
                    message.primaryInteractionMobileEvent, message.primaryButtonActionMessage, message.secondaryButtonActionMessage, message.onBackPressedActionMessage)

    /**
     * Gates resolveMessage, which only accepts this message type.
     */
    override fun isResolvable(message: Message): Boolean = message is ActionableErrorTypeMessage
}
