/*
 * Moves focus to the given requester on each resume of the lifecycle it observes and ignores all
 * other events.
 */
package com.beltera.tvapp.presentation.tieredplaybackerror.view

import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Requests focus on the initially focused item whenever the lifecycle resumes.
 */
internal class TieredPricingPlaybackErrorViewSidePanelObserverClosure2x1(private val initialFocus: FocusRequester) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // ON_RESUME also arrives as a catch-up event when the observer is added to an already
        // resumed lifecycle, and again on every later return to resumed.
        if (event == Lifecycle.Event.ON_RESUME) initialFocus.requestFocus()
    }
}
