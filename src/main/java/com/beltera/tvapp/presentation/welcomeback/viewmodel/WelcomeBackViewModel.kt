/*
 * Loads a welcome-back model on the injected IO dispatcher and publishes the outcome as a
 * read-only state flow. The state starts as Loading, then becomes Success with the model or Error
 * with a message mapped from the thrown exception.
 */
package com.beltera.tvapp.presentation.welcomeback.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.welcomeback.model.WelcomeBackModel
import com.beltera.tvapp.domain.welcomeback.usecase.GetWelcomeBackModelUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WelcomeBackViewModel @Inject constructor(
    private val getWelcomeBackModelUseCase: GetWelcomeBackModelUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Mutable backing flow, written only inside this class; outside code observes it through
     * uiState.
     */
    private val _uiState = MutableStateFlow<WelcomeBackUIState>(WelcomeBackUIState.Loading)
    val uiState: StateFlow<WelcomeBackUIState> = _uiState.asStateFlow()
    /**
     * Each call launches a separate coroutine in viewModelScope and does not reset the state to
     * Loading, so whichever call finishes last decides the state.
     */
    fun loadWelcomeBackModel() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val result = getWelcomeBackModelUseCase()
                _uiState.value = WelcomeBackUIState.Success(result)
            } catch (error: Throwable) {
                val errorMessage = getErrorUseCase(error)
                _uiState.value = WelcomeBackUIState.Error(errorMessage)
            }
        }
    }
    /**
     * Sealed with exactly three states, so a when over them needs no else branch.
     */
    sealed class WelcomeBackUIState() {
        object Loading : WelcomeBackUIState()

        data class Success(val welcomeBackModel: WelcomeBackModel) : WelcomeBackUIState()

        data class Error(val errorMessage: ErrorMessage) : WelcomeBackUIState()
    }
}
