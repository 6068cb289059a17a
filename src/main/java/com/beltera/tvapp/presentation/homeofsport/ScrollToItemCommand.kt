/*
 * Asks for a scroll to the item a token names, with an onScrolled suspend callback that may be
 * null.
 */
package com.beltera.tvapp.presentation.homeofsport

import androidx.compose.runtime.Stable

@Stable
data class ScrollToItemCommand(
    val itemToken: ItemInListToken,
    val onScrolled: (suspend () -> Unit)?
)
