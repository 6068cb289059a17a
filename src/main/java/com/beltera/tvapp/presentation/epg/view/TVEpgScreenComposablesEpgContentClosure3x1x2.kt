/*
 * A singleton callback that takes a MessageViewType.DialogFragment message and does nothing with
 * it, so the message is never shown.
 */
package com.beltera.tvapp.presentation.epg.view

import com.beltera.messages.ui.MessageViewType
import kotlin.Unit
import kotlin.jvm.functions.Function1

object TVEpgScreenComposablesEpgContentClosure3x1x2 : Function1<MessageViewType.DialogFragment, Unit> {
    override fun invoke(message: MessageViewType.DialogFragment) {
        // No-op.
    }
}
