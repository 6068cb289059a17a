/*
 * Turns a PrivacyPolicyMessage into the dialog kind of MessageViewType and passes only the
 * message's type on to PrivacyPolicyDialog.newInstance.
 */
package com.beltera.privacypolicy.model

import com.beltera.messages.ui.MessageViewType
import com.beltera.privacypolicy.PrivacyPolicyDialog

/**
 * Shows the policy document named by the message as a dialog fragment built fresh on each request.
 */
class PrivacyPolicyViewType(private val message: PrivacyPolicyMessage) : MessageViewType.DialogFragment() {
    override val fragment: PrivacyPolicyDialog get() = PrivacyPolicyDialog.newInstance(message.type)
}
