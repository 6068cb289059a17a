/*
 * A singleton callback that takes no arguments and has no effect when invoked.
 */
package com.beltera.tvapp.presentation.schedule.viewmodel

object TVScheduleV2ViewModelGetNetworkErrorUiStateClosure2 : () -> Unit {

    // Intentionally does nothing.
    override fun invoke() {}
}
