/*
 * Forwards each lifecycle event from an observed owner into a Compose MutableState, so composables
 * reading that state recompose with the latest event.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class TvPlayerControlsScreenRememberLifecycleEventObserverClosure1x1(
    private val stateDelegate: MutableState<Lifecycle.Event>
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        stateDelegate.value = event
    }
}
