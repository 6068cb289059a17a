/*
 * Suspend block, run in a coroutine scope, that loads the youth-protection model and maps its
 * status to the view model's UI state. It first writes Loading into _uiState, then replaces it
 * with the state chosen by the status, firing analytics and other view model calls along the way.
 * Any throwable from the load or from a branch goes to handleError, with an extra action that
 * reports the error's code message to analytics.
 */
package com.beltera.tvapp.presentation.youthprotection.viewmodel

import com.beltera.tvapp.domain.youthprotection.model.YouthProtectionStatus
import kotlinx.coroutines.CoroutineScope

class YouthProtectionViewModelVerifyYouthProtectionStatusClosure(
    private val actionFromPinStillNotSet: Boolean,
    private val viewModel: YouthProtectionViewModel,
    private val onActionButtonClick: Boolean,
    private val eventId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This analytics call runs before the try, so an exception it throws is not routed to
        // handleError.
        if (actionFromPinStillNotSet) {
            viewModel.sendPinStillNotSetOkClickedAnalytics()
        }

        try {
            viewModel.youthProtectionAnalyticsUseCase.verificationDialogOpened()

            viewModel._uiState.value = YouthProtectionViewModel.YouthProtectionUIState.Loading
            val youthProtectionModel = viewModel.getYouthProtectionModelUseCase()
            viewModel._uiState.value = when (youthProtectionModel.status) {
                YouthProtectionStatus.PIN_SET -> {
                    viewModel.youthProtectionAnalyticsUseCase.onEnterPinShowed()
                    YouthProtectionViewModel.YouthProtectionUIState.SuccessAgeVerifiedPinSet(youthProtectionModel)
                }

                YouthProtectionStatus.AGE_VERIFIED_PIN_NOT_SET, YouthProtectionStatus.AGE_NOT_VERIFIED -> {
                    viewModel.onAgeNotVerifiedOrPinNotSet(onActionButtonClick, youthProtectionModel)
                }

                YouthProtectionStatus.OPTIONAL_PIN_NOT_SET -> {
                    // The tile image is only resolved when an event is known
                    eventId?.run {
                        // The tile image is requested at 524 by 294 and stored on the model before
                        // the SuccessPinOptional state that carries the model is emitted.
                        youthProtectionModel.pinOptionalImgUrl = viewModel.getMobileTileUseCase(this).run {
                            viewModel.getTileImageUrl(
                                this.tileImageId,
                                524,
                                294,
                            )
                        }
                    }
                    viewModel.onSetPinOpened(ageVerifiedPinNotSet = false, pinOptional = true)

                    YouthProtectionViewModel.YouthProtectionUIState.SuccessPinOptional(youthProtectionModel)
                }

                // When the feature is disabled, the pin is marked VALID and the UI state stays at
                // Loading instead of moving to a dialog state.
                YouthProtectionStatus.DISABLED -> {
                    viewModel._pinValidState.value = PinValidationState.VALID
                    YouthProtectionViewModel.YouthProtectionUIState.Loading
                }
            }
        } catch (e: Throwable) {
            viewModel.handleError(
                throwable = e,
                extraAction = { viewModel.youthProtectionAnalyticsUseCase.sendError(it.codeMessage) },
            )
        }
    }
}
