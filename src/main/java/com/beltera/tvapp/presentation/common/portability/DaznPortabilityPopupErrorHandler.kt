/*
 * Handles portability popup errors by silently ignoring every Throwable passed in.
 */
package com.beltera.tvapp.presentation.common.portability

object DaznPortabilityPopupErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        /** no throw */
    }
}
