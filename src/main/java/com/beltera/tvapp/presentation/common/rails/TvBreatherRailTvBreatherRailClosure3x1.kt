/*
 * A suspend block that waits 300 ms and then asks focusRequester for focus. It runs in the
 * coroutine scope it is given, which it does not use directly.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class TvBreatherRailTvBreatherRailClosure3x1(
    private val focusRequester: FocusRequester,
    private val onSilentLogError: (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Waits briefly before requesting focus
            delay(300.milliseconds)

            focusRequester.requestFocus()
        } catch (e: Exception) {
            onSilentLogError(e)
        }
    }
}
