/*
 * When the effect leaves the composition, dispose calls onClosed on the view model it was given.
 */
package com.beltera.tvapp.presentation.playerconnectionsupport.view

import androidx.compose.runtime.DisposableEffectResult
import com.beltera.tvapp.presentation.playerconnectionsupport.PlayerConnectionSupportViewModel

internal class PlayerConnectionSupportScreenPlayerConnectionSupportScreenInvokeInlinedOnDisposeClosure3x1(
    private val viewModel: PlayerConnectionSupportViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onClosed()
    }
}
