/*
 * Loads the terms-and-conditions title and body through a use case and publishes progress as one
 * state flow. Construction calls init, which sets Loading, fetches the model on the injected
 * dispatcher and publishes Ready. If anything is thrown, the error use case maps it and Error is
 * published instead. Calling init again reruns the same sequence and overwrites the state.
 */
package com.beltera.tvapp.presentation.common.tnc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.signin.usecase.GetTermsModelUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TermsAndConditionsViewModel @Inject constructor(
    private val getTermsAndConditionsModel: GetTermsModelUseCase,
    private val getErrorMessage: GetErrorUseCase,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    sealed interface DataState {
        object Idle : DataState
        object Loading : DataState
        data class Ready(val data: TermsAndConditionsData) : DataState
        data class Error(val errorMessage: ErrorMessage) : DataState
    }

    /**
     * Holds Idle only until the coroutine launched by init sets Loading.
     */
    private val _dataStateFlow = MutableStateFlow<DataState>(DataState.Idle)
    val dataStateFlow: StateFlow<DataState> = _dataStateFlow.asStateFlow()

    init {
        init()
    }

    fun init() {
        viewModelScope.launch(defaultDispatcher) {
            _dataStateFlow.value = DataState.Loading
            try {
                val data = fetchData()
                _dataStateFlow.value = DataState.Ready(data)
            } catch (t: Throwable) {
                val errorMessage = getErrorMessage(t)
                _dataStateFlow.value = DataState.Error(errorMessage)
            }
        }
    }

    suspend fun fetchData(): TermsAndConditionsData {
        // Runs the use case on the default dispatcher even when fetchData is called from another
        // context.
        val model = withContext(defaultDispatcher) { getTermsAndConditionsModel() }
        return TermsAndConditionsData(model.termsTitle, model.termsBody)
    }
}
