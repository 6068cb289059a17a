/*
 * Holds the sign-out screen state as a StateFlow that starts at Loading. Loading the screen
 * content and performing the sign-out each run in viewModelScope on the injected IO dispatcher. On
 * either path, a thrown error goes through the safe-mode use case, which turns it into SafeMode or
 * Error. The confirm and cancel analytics events are sent on the calling thread, outside any
 * coroutine.
 */
package com.beltera.tvapp.presentation.signout.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.safemode.GetSafeModeStateForErrorUseCase
import com.beltera.tvapp.domain.signout.model.SignOutModel
import com.beltera.tvapp.domain.signout.usecase.DoSignOutUseCase
import com.beltera.tvapp.domain.signout.usecase.GetSignOutModelUseCase
import com.beltera.tvapp.domain.signout.usecase.SignOutAnalyticsUseCase
import com.beltera.tvapp.domain.token.usecase.StopAutoRefreshAccessTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SignOutViewModel @Inject constructor(
    private val getSignOutModelUseCase: GetSignOutModelUseCase,
    private val doSignOutUseCase: DoSignOutUseCase,
    private val getSafeModeStateForErrorUseCase: GetSafeModeStateForErrorUseCase,
    private val stopAutoRefreshAccessTokenUseCase: StopAutoRefreshAccessTokenUseCase,
    private val signOutAnalyticsUseCase: SignOutAnalyticsUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view, which stays at Loading
     * until a load or sign-out publishes a result.
     */
    private val _uiState = MutableStateFlow<SignOutUIState>(SignOutUIState.Loading)
    val uiState: StateFlow<SignOutUIState> = _uiState.asStateFlow()

    fun loadSignOutModel() {

        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                _uiState.value = SignOutUIState.Success(getSignOutModelUseCase())
            }.onFailure {
                // The safe-mode use case decides how the failure is shown: if safeModeEnabled is
                // set, the screen switches to SafeMode; otherwise Error carries its errorMessage.
                with(getSafeModeStateForErrorUseCase(it)) {
                    _uiState.value = if (safeModeEnabled) SignOutUIState.SafeMode else SignOutUIState.Error(errorMessage)
                }
            }
        }
    }

    fun doSignOut() {
        // The event is sent before the coroutine starts, so it goes out even if the sign-out later
        // fails.
        signOutAnalyticsUseCase.sendConfirmSignOutAnalyticsEvent()
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                // Loading replaces any Success state first, so the UI shows progress while the
                // sign-out call runs.
                _uiState.value = SignOutUIState.Loading
                doSignOutUseCase()
                // Token auto-refresh stops only after doSignOutUseCase returns without throwing;
                // if it throws, this step and SuccessSignedOut are skipped and the error path
                // runs.
                stopAutoRefreshAccessTokenUseCase()
                _uiState.value = SignOutUIState.SuccessSignedOut
            }.onFailure {
                with(getSafeModeStateForErrorUseCase(it)) {
                    _uiState.value = if (safeModeEnabled) SignOutUIState.SafeMode else SignOutUIState.Error(errorMessage)
                }
            }
        }
    }

    fun sendCancelSignOutAnalyticsEvent() {
        signOutAnalyticsUseCase.sendCancelSignOutAnalyticsEvent()
    }

    sealed class SignOutUIState {
        object Loading : SignOutUIState()

        data class Success(val signOutModel: SignOutModel) : SignOutUIState()

        data class Error(val errorMessage: ErrorMessage) : SignOutUIState()

        object SuccessSignedOut : SignOutUIState()

        object SafeMode : SignOutUIState()
    }
}
