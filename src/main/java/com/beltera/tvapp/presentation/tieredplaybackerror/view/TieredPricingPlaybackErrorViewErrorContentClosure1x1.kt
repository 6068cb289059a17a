/*
 * Provides a stateless singleton, so every use shares the same do-nothing semantics block.
 */
package com.beltera.tvapp.presentation.tieredplaybackerror.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no properties.
 */
object TieredPricingPlaybackErrorViewErrorContentClosure1x1 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
