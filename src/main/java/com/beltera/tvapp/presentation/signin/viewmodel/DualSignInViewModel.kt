/*
 * Loads a dual sign-in model on the injected IO dispatcher and exposes it, along with a UI state,
 * through read-only StateFlows; button clicks are only forwarded to the analytics sender. A
 * failure in either the load or the screen-opened analytics call is mapped by getErrorUseCase into
 * an Error UI state. setUiStateToPlain returns the state to Plain, so the screen can clear an
 * error once it has shown it.
 */
package com.beltera.tvapp.presentation.signin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.authorization.api.analytics.DualSignInAnalyticsSenderApi
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.signin.model.DualSignInModel
import com.beltera.tvapp.domain.signin.usecase.GetDualSignInModelUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A view model for supporting Dual Onboarding
 */
@HiltViewModel
class DualSignInViewModel @Inject constructor(
    private val getErrorUseCase: GetErrorUseCase,
    private val getDualSignInModelUseCase: GetDualSignInModelUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    private val dualSignInAnalyticsSenderApi: DualSignInAnalyticsSenderApi
) : ViewModel() {

    /**
     * Null until loadSignInModel succeeds, and it stays null after a failed load.
     */
    private val _signInModelState = MutableStateFlow<DualSignInModel?>(null)
    val signInModelState: StateFlow<DualSignInModel?> = _signInModelState.asStateFlow()

    private val _uiState = MutableStateFlow<LoginUIState>(LoginUIState.Plain)
    val uiState: StateFlow<LoginUIState> = _uiState.asStateFlow()

    fun loadSignInModel() {
        viewModelScope.launch(coroutineDispatcher) {
            runCatching {
                // The model is assigned before the analytics call, so if onDualSignInScreenOpened
                // throws, the model stays set while uiState still becomes Error.
                _signInModelState.value = getDualSignInModelUseCase.invoke()
                dualSignInAnalyticsSenderApi.onDualSignInScreenOpened()
            }.onFailure {
                val errorMessage = getErrorUseCase(it)
                _uiState.value = LoginUIState.Error(errorMessage)
            }
        }
    }

    fun onSignInWithDaznButtonClicked() =
        dualSignInAnalyticsSenderApi.onSignInWithDaznClicked()

    fun onSignInWithDocomoButtonClicked() =
        dualSignInAnalyticsSenderApi.onSignInWithDocomoClicked()

    fun onBackButtonClicked() =
        dualSignInAnalyticsSenderApi.onBackButtonClicked()

    fun setUiStateToPlain() {
        _uiState.value = LoginUIState.Plain
    }

    /**
     * Plain is both the initial state and the reset state; Error carries the mapped message.
     */
    sealed class LoginUIState {
        object Plain : LoginUIState()
        data class Error(val message: ErrorMessage) : LoginUIState()
    }
}
