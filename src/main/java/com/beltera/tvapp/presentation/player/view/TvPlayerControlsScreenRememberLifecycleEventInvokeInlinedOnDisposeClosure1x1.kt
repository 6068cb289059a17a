/*
 * Detaches a lifecycle observer when the enclosing Compose disposable effect is disposed, so the
 * observer stops receiving events once the composable leaves.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class TvPlayerControlsScreenRememberLifecycleEventInvokeInlinedOnDisposeClosure1x1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() = lifecycleOwner.lifecycle.removeObserver(observer)
}
