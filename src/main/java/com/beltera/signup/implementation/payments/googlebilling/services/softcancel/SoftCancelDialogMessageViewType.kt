/*
 * Lets the message system show a soft-cancel message as a SoftCancelDialog fragment.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import com.beltera.messages.ui.MessageViewType

class SoftCancelDialogMessageViewType : MessageViewType.DialogFragment() {
    /**
     * The getter builds a new dialog on each access.
     */
    override val fragment: SoftCancelDialog get() = SoftCancelDialog.newInstance()
}
