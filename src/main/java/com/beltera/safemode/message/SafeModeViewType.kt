/*
 * Supplies the safe-mode message as a dialog fragment view type.
 */
package com.beltera.safemode.message

import com.beltera.messages.ui.MessageViewType

class SafeModeViewType : MessageViewType.DialogFragment() {
    override val fragment: SafeModeMessageFragment get() = SafeModeMessageFragment.newInstance()
}
