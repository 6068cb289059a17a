/*
 * Loads the data for the subscription type selector screen on the injected IO dispatcher and
 * exposes it to the UI as one state stream. The state starts as Loading. loadUiState then replaces
 * it with Success, which holds the use case result, or with Error, which holds the message the
 * error use case builds from the thrown exception. Loading runs once when the view model is
 * created and runs again on each later call to loadUiState.
 */
package com.beltera.tvapp.presentation.subscriptiontypeselector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.presentation.subscriptiontypeselector.model.SubscriptionTypeSelectorScreenUiData
import com.beltera.tvapp.presentation.subscriptiontypeselector.usecase.GetSubscriptionTypeSelectorModelUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SubscriptionTypeSelectorViewModel @Inject constructor(
    private val getSubscriptionTypeSelectorModelUseCase: GetSubscriptionTypeSelectorModelUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _uiState = MutableStateFlow<SubscriptionsTypeSelectorUiState>(
        SubscriptionsTypeSelectorUiState.Loading
    )
    val uiState: StateFlow<SubscriptionsTypeSelectorUiState> = _uiState.asStateFlow()

    init {
        loadUiState()
    }

    /**
     * The state is not set back to Loading here, so on a retry the previous state stays visible
     * until the new result arrives.
     */
    fun loadUiState() {
        viewModelScope.launch(ioDispatcher) {
            // runCatching turns an exception from the use case into the Error state instead of
            // failing the coroutine, so each run ends in exactly one assignment.
            _uiState.value = runCatching {
                SubscriptionsTypeSelectorUiState.Success(
                    uiData = getSubscriptionTypeSelectorModelUseCase()
                )
            }.getOrElse {
                SubscriptionsTypeSelectorUiState.Error(
                    errorMessage = getErrorUseCase(it)
                )
            }
        }
    }

    sealed class SubscriptionsTypeSelectorUiState {
        object Loading : SubscriptionsTypeSelectorUiState()
        class Success(val uiData: SubscriptionTypeSelectorScreenUiData) :
            SubscriptionsTypeSelectorUiState()

        class Error(val errorMessage: ErrorMessage) : SubscriptionsTypeSelectorUiState()
    }
}
