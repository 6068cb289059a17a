/*
 * Ties a lifecycle observer's registration to a composable's time in the composition. The first
 * overload owns the pairing of add and remove; the second narrows the events to one
 * Lifecycle.Event before calling a plain callback.
 */
package com.beltera.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Registers observer on the lifecycle of the current LocalLifecycleOwner while this call is in the
 * composition and removes it when the call leaves it or the owner changes. On registration the
 * observer is first brought up to the owner's current state, as Lifecycle.addObserver does, so a
 * screen shown while already resumed still gets ON_CREATE, ON_START and ON_RESUME. The latest
 * observer passed is the one called, without registering again on each recomposition.
 */
@Composable
fun DisposableLifecycleEventObserver(observer: LifecycleEventObserver) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Lets the registered wrapper reach the newest observer on each event, so a changed observer
    // takes effect without tearing down the registration.
    val currentObserver by rememberUpdatedState(observer)
    // Keyed on the owner alone: a new owner disposes the old registration first, then registers on
    // the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        // A fixed wrapper is registered rather than observer itself, so onDispose removes exactly
        // the instance that was added.
        val registered = LifecycleEventObserver { source, event ->
            currentObserver.onStateChanged(source, event)
        }
        lifecycleOwner.lifecycle.addObserver(registered)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(registered)
        }
    }
}

/**
 * Calls onEvent each time the current lifecycle reaches event, for as long as this call is in the
 * composition.
 */
@Composable
fun DisposableLifecycleEventObserver(event: Lifecycle.Event, onEvent: () -> Unit) {
    val currentOnEvent by rememberUpdatedState(onEvent)
    // The lambda is rebuilt on each recomposition and captures event, so a changed event is picked
    // up through the first overload's updated state without registering again.
    DisposableLifecycleEventObserver(
        observer = LifecycleEventObserver { _, received ->
            if (received == event) currentOnEvent()
        },
    )
}
