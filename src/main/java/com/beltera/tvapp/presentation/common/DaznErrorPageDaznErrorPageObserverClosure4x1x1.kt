/*
 * Lifecycle observer that turns lifecycle events into side-menu toggle calls: stopping passes
 * true, resuming passes false.
 */
package com.beltera.tvapp.presentation.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.beltera.extensions.doNothing

internal class DaznErrorPageDaznErrorPageObserverClosure4x1x1(private val sideMenuToggle: (Boolean) -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // ON_CREATE, ON_START, ON_PAUSE, ON_DESTROY and ON_ANY reach the else branch and leave the
        // toggle unchanged.
        when (event) {
            Lifecycle.Event.ON_STOP -> sideMenuToggle(true)
            Lifecycle.Event.ON_RESUME -> sideMenuToggle(false)
            else -> doNothing()
        }
    }
}
