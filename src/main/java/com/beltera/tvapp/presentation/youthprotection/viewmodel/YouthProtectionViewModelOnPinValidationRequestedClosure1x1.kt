/*
 * Callback object that, given an ErrorMessage, passes its codeMessage to the view model's
 * youth-protection analytics sendError call.
 */
package com.beltera.tvapp.presentation.youthprotection.viewmodel

import com.beltera.error.api.model.ErrorMessage

class YouthProtectionViewModelOnPinValidationRequestedClosure1x1(private val viewModel: YouthProtectionViewModel) : (ErrorMessage) -> Unit {
    override fun invoke(errorMessage: ErrorMessage) {
        viewModel.youthProtectionAnalyticsUseCase.sendError(errorMessage.codeMessage)
    }
}
