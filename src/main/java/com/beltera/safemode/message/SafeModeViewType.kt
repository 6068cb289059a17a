package com.beltera.safemode.message

import com.beltera.messages.ui.MessageViewType

/**
 * Shown through the message system as a dialog fragment built fresh on each request.
 */
class SafeModeViewType : MessageViewType.DialogFragment() {
    override fun getFragment(): SafeModeMessageFragment = SafeModeMessageFragment.newInstance()
}
