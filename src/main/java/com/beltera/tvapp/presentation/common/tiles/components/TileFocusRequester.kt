/*
 * Requests focus for a tile after composition when it is marked as the default, and passes any
 * failure to the caller's logger instead of letting it escape.
 */
package com.beltera.tvapp.presentation.common.tiles.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

@Composable
internal fun TileFocusRequester(
    focusedByDefault: Boolean,
    coroutineScope: CoroutineScope,
    ownFocusRequester: FocusRequester,
    onSilentLogError: (Throwable) -> Unit
) {
    // SideEffect runs after every successful recomposition, so each recomposition with
    // focusedByDefault true launches another delayed request.
    SideEffect {
        if (focusedByDefault) {
            coroutineScope.launch {
                try {
                    // Waiting lets the request run after this composition is applied; requestFocus
                    // throws if the requester is not attached yet, and the catch reports that.
                    delay(300.milliseconds)
                    ownFocusRequester.requestFocus()
                } catch (error: Throwable) {
                    onSilentLogError(error)
                }
            }
        }
    }
}
