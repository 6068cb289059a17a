/*
 * A closed set of playback error outcomes; only the tiering-limit case carries a dialog to show.
 */
package com.beltera.tvapp.truedomain.error.model

import com.beltera.messages.ui.MessageViewType

sealed class PlayerErrorType {
    object PlayerError : PlayerErrorType()
    data class TieringLimitError(val messageViewType: MessageViewType.DialogFragment) : PlayerErrorType()
}
