/*
 * Turns a receiver into a no-argument function that clears its UI event.
 */
package com.beltera.tvapp.presentation.homeofsport

// Bound reference to HomeOfSportViewModel.clearUiEvent
class HomeOfSportViewModelSelectSchedulePageClosure2x1(private val receiver: Any?) : () -> Unit {
    /**
     * The cast fails at run time if receiver is null or not a HomeOfSportViewModel.
     */
    override fun invoke() {
        (receiver as HomeOfSportViewModel).clearUiEvent()
    }
}
