/*
 * Holds the first- and last-name step's labels as a read-only StateFlow and passes focus events on
 * those two fields straight to the analytics sender, keeping no state of its own.
 */
package com.beltera.tvapp.signup.account

import androidx.lifecycle.ViewModel
import com.beltera.signup.implementation.payments.analytics.SignUpAnalyticsSenderApi
import com.beltera.tvapp.truedomain.account.model.SignUpNamesLabelModel
import com.beltera.tvapp.truedomain.account.usecase.GetSingUpNamesLabelsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SignUpNamesViewModel @Inject constructor(
    getLabels: GetSingUpNamesLabelsUseCase,
    private val signUpAnalyticsSenderApi: SignUpAnalyticsSenderApi,
) : ViewModel() {
    /**
     * getLabels runs only once, at construction, and nothing else writes _labels, so the labels
     * stay the same for this instance's lifetime.
     */
    private val _labels = MutableStateFlow(getLabels())
    val labels: StateFlow<SignUpNamesLabelModel> = _labels.asStateFlow()

    fun onFirstNameFocusGained() {
        signUpAnalyticsSenderApi.onFirstNameFocusGained()
    }

    fun onLastNameFocusGained() {
        signUpAnalyticsSenderApi.onLastNameFocusGained()
    }
}
