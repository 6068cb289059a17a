/*
 * Loads the policy model once when the view model is created and exposes it as a read-only state
 * flow. The load runs on the injected IO dispatcher inside viewModelScope, so it is cancelled if
 * the view model is cleared first.
 */
package com.beltera.tvapp.presentation.adsconsent.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.tvapp.domain.signin.model.PolicyModel
import com.beltera.tvapp.domain.signin.usecase.GetPolicyModelUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AdsConsentPrivacyPolicyViewModel @Inject constructor(
    private val getPolicyModelUseCase: GetPolicyModelUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Stays null until the use case returns, so observers must handle a missing policy.
     */
    private val _policyModel: MutableStateFlow<PolicyModel?> = MutableStateFlow(null)
    val policyModel: StateFlow<PolicyModel?> = _policyModel.asStateFlow()

    init {
        viewModelScope.launch(coroutineDispatcher) {
            _policyModel.value = getPolicyModelUseCase.invoke()
        }
    }
}
