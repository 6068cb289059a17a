/*
 * Returns the previous UI state for reuse unless it was Loading or Error, in which case
 * restoreSuccessState returns null.
 */
package com.beltera.tvapp.presentation.common.cache

import com.beltera.tvapp.presentation.common.state.UiState
import javax.inject.Inject

class SuccessStateRestorer @Inject constructor() {

  fun restoreSuccessState(previousState: UiState): UiState? =
    previousState.takeIf(::canStateBeRestored)

  fun canStateBeRestored(previousState: UiState) =
    previousState !is UiState.Loading && previousState !is UiState.Error
}
