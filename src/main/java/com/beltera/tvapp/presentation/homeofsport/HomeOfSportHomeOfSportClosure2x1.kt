/*
 * Suspending action that moves focus to the page selector through its focus requester.
 */
package com.beltera.tvapp.presentation.homeofsport

import androidx.compose.ui.focus.FocusRequester

class HomeOfSportHomeOfSportClosure2x1(
    private val pageSelectorFocusRequester: FocusRequester,
) : suspend () -> Unit {

    override suspend fun invoke() {
        pageSelectorFocusRequester.requestFocus()
    }
}
