/*
 * Loads the freemium welcome data for an email and publishes it as a state flow that starts at
 * Loading and becomes Success or Error. The lookup runs on the injected IO dispatcher inside the
 * view model scope, so clearing the view model cancels it, and any thrown failure is turned into
 * an error message instead of escaping. The ads consent check simply forwards to its use case.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.adsconsent.usecase.GetAdsConsentDialogVisibilityUseCase
import com.beltera.tvapp.truedomain.daznfreemium.GetFreemiumWelcomeUiDataUseCase
import com.beltera.tvapp.truedomain.daznfreemium.model.FreemiumWelcomeScreenData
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
class FreemiumWelcomeViewModel @Inject constructor(
    private val getFreemiumWelcomeUiData: GetFreemiumWelcomeUiDataUseCase,
    private val getError: GetErrorUseCase,
    private val getAdsConsentDialogVisibilityUseCase: GetAdsConsentDialogVisibilityUseCase,
    @Named(value = "IO") private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    sealed interface UiState {
        object Loading : UiState
        data class Success(val data: FreemiumWelcomeScreenData) : UiState
        data class Error(val errorMessage: ErrorMessage) : UiState
    }

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so when calls overlap,
     * whichever finishes last sets the state. A repeat call does not set Loading first, so the
     * previous result stays shown until the new one arrives.
     */
    fun loadData(email: String) {
        viewModelScope.launch(ioDispatcher) {
            // Assigning the whole try expression makes every call write the state exactly once,
            // with either outcome.
            _uiState.value = try {
                val freemiumWelcomeScreenData = getFreemiumWelcomeUiData(email)
                UiState.Success(freemiumWelcomeScreenData)
            } catch (t: Throwable) {
                UiState.Error(getError(t))
            }
        }
    }

    fun shouldShowAdsConsentDialog() = getAdsConsentDialogVisibilityUseCase()
}
