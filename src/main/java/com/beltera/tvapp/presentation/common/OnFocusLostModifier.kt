/*
 * Calls the callback on a focus change that leaves neither this node nor any descendant focused.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

fun Modifier.onFocusLost(
    onFocusLost: () -> Unit
) = this.onFocusChanged {
    if (!it.isFocused && !it.hasFocus) {
        onFocusLost()
    }
}
