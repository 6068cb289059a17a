/*
 * Suspending callback that asks Compose to move focus to the captured FocusRequester whenever it
 * is invoked.
 */
package com.beltera.tvapp.presentation.homeofsport

import androidx.compose.ui.focus.FocusRequester

class HomeOfSportScreenHomeOfSportScreenClosure3x1x1(
    private val focusRequester: FocusRequester,
) : suspend () -> Unit {
    override suspend fun invoke() {
        focusRequester.requestFocus()
    }
}
