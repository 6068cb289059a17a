/*
 * Loads the game pass content on the IO dispatcher when created and exposes the result as a
 * read-only UiState flow that starts at Loading. A separate flow keeps which of three elements
 * holds focus, written only through setFocusOwner and starting on PaidPass.
 */
package com.beltera.tvapp.signup.nflgamepass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.payment.model.NflGamePassContentUiData
import com.beltera.tvapp.domain.payment.usecase.NflGamePassUseCase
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
class NflGamePassViewModel @Inject constructor(
  private val gamePassUseCase: NflGamePassUseCase,
  private val getErrorUseCase: GetErrorUseCase,
  @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

  private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
  val uiState: StateFlow<UiState> = _uiState.asStateFlow()

  private val _focusOwner = MutableStateFlow<FocusOwner>(FocusOwner.PaidPass)
  val focusOwner: StateFlow<FocusOwner> = _focusOwner.asStateFlow()

  init {
    fetchData()
  }

  // Loads the game pass content and maps any failure to an error state.
  fun fetchData() {
    // The work is tied to viewModelScope, so it stops when the ViewModel is cleared. The state is
    // not reset to Loading here, so a repeated call keeps the previous state until this one
    // finishes.
    viewModelScope.launch(ioDispatcher) {
      try {
        val data: NflGamePassContentUiData = gamePassUseCase.execute()
        _uiState.value = UiState.Success(data)
      } catch (e: Exception) {
        // The caught exception is turned into an ErrorMessage by the error use case.
        _uiState.value = UiState.Error(getErrorUseCase(e))
      }
    }
  }

  fun setFocusOwner(focusOwner: FocusOwner) {
    _focusOwner.value = focusOwner
  }

  sealed interface UiState {
    data class Success(val data: NflGamePassContentUiData) : UiState
    data class Error(val errorMessage: ErrorMessage) : UiState
    object Loading : UiState
  }

  sealed interface FocusOwner {
    object PaidPass : FocusOwner
    object FreePass : FocusOwner
    object LearnMoreButton : FocusOwner
  }
}
