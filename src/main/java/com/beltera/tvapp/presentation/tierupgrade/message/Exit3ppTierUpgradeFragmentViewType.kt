/*
 * Carries an event id and turns it into a dialog fragment for the message layer.
 */
package com.beltera.tvapp.presentation.tierupgrade.message

import com.beltera.messages.ui.MessageViewType
import com.beltera.tvapp.presentation.tierupgrade.fragment.Exit3ppTierUpgradeDialogFragment

class Exit3ppTierUpgradeFragmentViewType(val eventId: String) : MessageViewType.DialogFragment() {
    /**
     * Each read builds a fresh fragment.
     */
    override val fragment: Exit3ppTierUpgradeDialogFragment get() = Exit3ppTierUpgradeDialogFragment.newInstance(eventId)
}
