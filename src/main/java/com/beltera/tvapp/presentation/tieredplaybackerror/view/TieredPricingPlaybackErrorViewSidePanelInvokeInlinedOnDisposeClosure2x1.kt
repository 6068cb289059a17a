/*
 * Ends a disposable effect by detaching the given observer from the lifecycle owner it was
 * registered on.
 */
package com.beltera.tvapp.presentation.tieredplaybackerror.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class TieredPricingPlaybackErrorViewSidePanelInvokeInlinedOnDisposeClosure2x1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Without this removal, the lifecycle keeps a reference to the observer and goes on
        // delivering events after the effect is disposed.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
