/*
 * An empty no-argument callback for places that require an action.
 */
package com.beltera.presentation.mobile.ui

object EpgChannelsSectionEpgChannelLogoContainerClosure : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
