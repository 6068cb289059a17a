/*
 * Drives a reset-password screen through one state flow that moves between loading, screen data,
 * resend-link data and error. loadUiData stores the email and fetches screen content on the
 * injected dispatcher. onResendClicked reuses that stored email to send the reset request and then
 * fetch resend-link content. Any throwable on either path becomes an error message.
 * onResendClicked needs loadUiData to have run first, or it shows an empty error.
 */
package com.beltera.tvapp.signup.resetpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.reset.password.model.ResendLinkScreenModel
import com.beltera.tvapp.truedomain.reset.password.model.ResetPasswordScreenModel
import com.beltera.tvapp.truedomain.reset.password.usecase.GetResendLinkUIDataUseCase
import com.beltera.tvapp.truedomain.reset.password.usecase.GetResetPasswordUIDataUseCase
import com.beltera.tvapp.truedomain.reset.password.usecase.ResetPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordScreenViewModel @Inject constructor(
    private val getResetPasswordUIDataUseCase: GetResetPasswordUIDataUseCase,
    private val getResendLinkUIDataUseCase: GetResendLinkUIDataUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Set only by loadUiData and read by onResendClicked.
     */
    private var email: String? = null

    /**
     * Starts as Loading, so collectors see Loading before the first fetch finishes.
     */
    private val _uiState: MutableStateFlow<ResetPasswordUiState> =
        MutableStateFlow(ResetPasswordUiState.Loading)
    val uiState: StateFlow<ResetPasswordUiState> = _uiState.asStateFlow()

    fun loadUiData(email: String) {
        this.email = email
        // The work runs on the injected dispatcher and is cancelled when the ViewModel is cleared.
        // Writing a StateFlow value from that thread is allowed.
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val uiData = getResetPasswordUIDataUseCase(email)
                _uiState.value = ResetPasswordUiState.Success(uiData)
            } catch (throwable: Throwable) {
                _uiState.value = ResetPasswordUiState.Error(getErrorUseCase.invoke(throwable))
            }
        }
    }

    fun onResendClicked() {
        // The property is copied to a local so the null check still holds inside the coroutine.
        val email = this.email
        if (email == null) {
            _uiState.value = ResetPasswordUiState.Error(ErrorMessage.EMPTY)
            return
        }
        // Loading is set before the launch, so the screen shows it while the request runs.
        _uiState.value = ResetPasswordUiState.Loading
        viewModelScope.launch(coroutineDispatcher) {
            try {
                // Resend-link data is fetched only if the reset request does not throw.
                resetPasswordUseCase(email)
                val uiData = getResendLinkUIDataUseCase()
                _uiState.value = ResetPasswordUiState.ResendLink(uiData)
            } catch (throwable: Throwable) {
                _uiState.value = ResetPasswordUiState.Error(getErrorUseCase.invoke(throwable))
            }
        }
    }

    sealed class ResetPasswordUiState {
        object Loading : ResetPasswordUiState()
        data class Success(val uiData: ResetPasswordScreenModel) : ResetPasswordUiState()
        data class ResendLink(val uiData: ResendLinkScreenModel) : ResetPasswordUiState()
        data class Error(val uiData: ErrorMessage) : ResetPasswordUiState()
    }
}
