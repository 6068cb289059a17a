/*
 * Loads PIN protection info on request and exposes it to the UI as a read-only state flow that
 * starts in Loading. Nothing loads until a caller invokes loadPinProtectionInfo. That method calls
 * the use case on the injected IO dispatcher inside viewModelScope. It then replaces the state
 * with Success, or with an Error built by the error use case when the call throws.
 */
package com.beltera.tvapp.presentation.pinprotectionsettings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.pinprotection.usecase.GetPinProtectionUseCase
import com.beltera.tvapp.domain.settings.model.PinProtectionInfoModel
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
class PinProtectionViewModel @Inject constructor(
    private val getErrorUseCase: GetErrorUseCase,
    private val getPinProtectionUseCase: GetPinProtectionUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Only loadPinProtectionInfo writes this, and nothing sets it back to Loading. A repeated load
     * therefore keeps the previous result visible until the new one arrives.
     */
    private val _uiState: MutableStateFlow<PinProtectionInfoUIState> =
        MutableStateFlow(PinProtectionInfoUIState.Loading)
    val uiState: StateFlow<PinProtectionInfoUIState> = _uiState.asStateFlow()

    sealed class PinProtectionInfoUIState {
        object Loading : PinProtectionInfoUIState()
        data class Success(val pinProtectionInfoModel: PinProtectionInfoModel) :
            PinProtectionInfoUIState()

        data class Error(val errorMessage: ErrorMessage) : PinProtectionInfoUIState()
    }

    fun loadPinProtectionInfo() {
        viewModelScope.launch(coroutineDispatcher) {
            // Any throwable from the use case becomes a failure here instead of escaping the
            // coroutine.
            runCatching {
                getPinProtectionUseCase()
            }.fold(
                onSuccess = {
                    _uiState.value = PinProtectionInfoUIState.Success(it)
                },
                onFailure = {
                    _uiState.value =
                        PinProtectionInfoUIState.Error(getErrorUseCase(it))
                }
            )
        }
    }
}
