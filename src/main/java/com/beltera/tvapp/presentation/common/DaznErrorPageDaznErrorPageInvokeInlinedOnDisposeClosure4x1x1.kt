/*
 * Ends a Compose disposable effect by unregistering the held observer from the owner's lifecycle.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DaznErrorPageDaznErrorPageInvokeInlinedOnDisposeClosure4x1x1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Without this, the observer would keep receiving lifecycle events after the effect leaves
        // composition.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
