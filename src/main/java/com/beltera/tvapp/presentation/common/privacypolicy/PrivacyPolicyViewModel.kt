/*
 * Loads the privacy policy once, when the view model is created, and exposes its progress as a
 * read-only state flow that the screen collects. Construction launches a coroutine on the injected
 * default dispatcher. That coroutine moves the state from Idle to Loading, then to Ready with the
 * policy title and body. If the fetch throws, it moves to Error instead, carrying a message built
 * from the exception.
 */
package com.beltera.tvapp.presentation.common.privacypolicy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.signin.usecase.GetPolicyModelUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(
    private val getPrivacyPolicyModel: GetPolicyModelUseCase,
    private val getErrorMessage: GetErrorUseCase,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * In this class the state moves once from Idle to Loading, then to Ready or Error, and goes no
     * further.
     */
    interface DataState {
        object Idle : DataState
        object Loading : DataState
        data class Ready(val data: PrivacyPolicyData) : DataState
        data class Error(val errorMessage: ErrorMessage) : DataState
    }

    /**
     * Only this class writes the state, while the screen sees the read-only view below.
     */
    private val _dataStateFlow: MutableStateFlow<DataState> = MutableStateFlow(DataState.Idle)
    val dataStateFlow: StateFlow<DataState> = _dataStateFlow.asStateFlow()

    init {
        init()
    }

    private fun init() {
        viewModelScope.launch(defaultDispatcher) {
            _dataStateFlow.value = DataState.Loading

            try {
                val data = fetchData()
                _dataStateFlow.value = DataState.Ready(data)
            } catch (error: Throwable) {
                val errorMessage = getErrorMessage(error)
                _dataStateFlow.value = DataState.Error(errorMessage)
            }

        }
    }

    private suspend fun fetchData(): PrivacyPolicyData {
        // Callers already run on defaultDispatcher, so this switch keeps the same dispatcher.
        val policyModel = withContext(defaultDispatcher) {
            getPrivacyPolicyModel()
        }

        return PrivacyPolicyData(
            title = policyModel.policyTitle,
            body = policyModel.policyBody
        )

    }
}
