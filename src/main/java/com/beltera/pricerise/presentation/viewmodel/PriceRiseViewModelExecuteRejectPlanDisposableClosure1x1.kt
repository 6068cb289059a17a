/*
 * A suspend block that marks the UMS call as done on the view model, clears the user-message cache
 * and then sends a close event, in that order.
 */
package com.beltera.pricerise.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class PriceRiseViewModelExecuteRejectPlanDisposableClosure1x1(
    private val viewModel: PriceRiseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._umsCallStatus.value = PriceRiseViewModel.UIState.UmsCallDone
        viewModel.requiredUserMessageApi().clearCache()
        viewModel.sendCloseEvent()
    }
}
