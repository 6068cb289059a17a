/*
 * Loads the NFL plan learn-more content on an injected dispatcher and exposes it as a read-only
 * state flow. The flow starts as Loading, and each loadData call replaces it with either Success
 * or Error. Before the content is published, its background and logo image URLs are replaced by
 * the ones from the paywall use case.
 */
package com.beltera.tvapp.signup.nflplan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.nflplan.learnmore.model.NflPlanLearnMoreContentUiData
import com.beltera.tvapp.truedomain.nflplan.learnmore.paywall.GetNflPlanPaywallUrlUseCase
import com.beltera.tvapp.truedomain.nflplan.learnmore.usecase.GetNflPlanLearnMoreContentUiDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NflPlanLearnMoreContentViewModel @Inject constructor(
    private val getUiData: GetNflPlanLearnMoreContentUiDataUseCase,
    private val getError: GetErrorUseCase,
    private val getNflPlanPaywallUrlUseCase: GetNflPlanPaywallUrlUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    sealed interface UiState {
        object Loading : UiState

        data class Success(val data: NflPlanLearnMoreContentUiData) : UiState

        data class Error(val errorMessage: ErrorMessage) : UiState
    }

    /**
     * Nothing sets this back to Loading, so a repeated loadData call keeps the previous result
     * visible until the new one arrives.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun loadData() {
        // The work is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(coroutineDispatcher) {
            // The whole try expression yields one state, so each call makes exactly one
            // assignment.
            _uiState.value = try {
                // Missing content data is reported as an empty error
                getUiData()?.let { data ->
                    val resources = getNflPlanPaywallUrlUseCase()
                    // Only the two image URLs come from the paywall result; copy keeps every other
                    // content field.
                    UiState.Success(
                        data.copy(
                            backgroundImgUrl = resources.backgroundImgUrl,
                            logoImgUrl = resources.logoImgUrl,
                        )
                    )
                } ?: UiState.Error(ErrorMessage.EMPTY)
            } catch (e: Throwable) {
                // Any throwable from either use case, including the paywall call, becomes an Error
                // with the message that getError maps it to.
                UiState.Error(getError(e))
            }
        }
    }

}
