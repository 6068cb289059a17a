/*
 * Loads account settings on an injected dispatcher and publishes the outcome as observable state.
 * State starts as Loading and changes only when loadAccountSettingsModel finishes, becoming
 * Success with the model or Error with a mapped message.
 */
package com.beltera.tvapp.presentation.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.settings.model.AccountSettingsModel
import com.beltera.tvapp.domain.settings.usecase.GetAccountSettingsUseCase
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
class AccountSettingsViewModel @Inject constructor(
    private val getAccountSettingsUseCase: GetAccountSettingsUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * A repeat load never resets the state to Loading; the state simply gets the newest outcome.
     */
    private val _uiState = MutableStateFlow<AccountSettingsUIState>(AccountSettingsUIState.Loading)
    /**
     * Collectors get a read-only view, so only this class can change the state.
     */
    val uiState: StateFlow<AccountSettingsUIState> = _uiState.asStateFlow()

    fun loadAccountSettingsModel() {
        // The coroutine runs on the IO dispatcher and is cancelled with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val accountSettingsModel = getAccountSettingsUseCase()
                _uiState.value = AccountSettingsUIState.Success(accountSettingsModel)
            } catch (error: Throwable) {
                // Any Throwable from the use case is turned into an ErrorMessage before it is
                // published.
                val errorMessage = getErrorUseCase.invoke(error)
                _uiState.value = AccountSettingsUIState.Error(errorMessage)
            }
        }
    }

    /**
     * There are three cases, so the UI can handle every state with an exhaustive when.
     */
    sealed class AccountSettingsUIState {
        data class Success(val accountSettingsModel: AccountSettingsModel) :
            AccountSettingsUIState()

        data class Error(val errorMessage: ErrorMessage) : AccountSettingsUIState()
        object Loading : AccountSettingsUIState()
    }
}
