/*
 * Takes any SoftCancelMessage from the message system and turns it into the view type that shows
 * the dialog.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver
import com.beltera.messages.ui.MessageViewType
import javax.inject.Inject

class SoftCancelMessageResolver @Inject constructor() : BaseMessageResolver<SoftCancelMessage>() {
    /**
     * The when lists every subtype of the sealed class, so adding a message won't compile until it
     * has a branch.
     */
    override fun resolveMessage(message: SoftCancelMessage): MessageViewType = when (message) {
        is SoftCancelMessage.ShowSoftCancelDialog -> SoftCancelDialogMessageViewType()
    }

    override fun isResolvable(message: Message) = message is SoftCancelMessage
}
