/*
 * Function object for a Compose semantics block: each call sets the receiver's contentDescription
 * to the localized error_screen_button_part string, resolved through the held Context.
 */
package com.beltera.tvapp.presentation.common

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class DaznErrorPageButtonPanelClosure1x1(private val context: Context) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticPropertyReceiver: SemanticsPropertyReceiver) {
        semanticPropertyReceiver.contentDescription = context.getString(R.string.error_screen_button_part)
    }
}
