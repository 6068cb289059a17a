/*
 * Wraps a config in a dialog view type whose getter builds a new SwitchEventOptionsDialog,
 * carrying that config, on each access.
 */
package com.beltera.eventswitch.dialog

import com.beltera.messages.ui.MessageViewType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class SwitchEventMessageViewType(private val config: SwitchEventMessageConfig) : MessageViewType.DialogFragment() {

    override val fragment: BottomSheetDialogFragment get() = SwitchEventOptionsDialog.newInstance(config)
}
