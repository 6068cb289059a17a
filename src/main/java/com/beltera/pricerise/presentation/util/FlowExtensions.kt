/*
 * Collects a flow in the owner's lifecycle scope only while its lifecycle is at least the given
 * state, STARTED by default. Collection stops below that state and resumes when it is reached
 * again.
 */
package com.beltera.pricerise.presentation.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

fun <T> Flow<T>.launchWithLifecycleOwner(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED
): Job =
    this.flowWithLifecycle(lifecycleOwner.lifecycle, state)
        .launchIn(lifecycleOwner.lifecycleScope)
