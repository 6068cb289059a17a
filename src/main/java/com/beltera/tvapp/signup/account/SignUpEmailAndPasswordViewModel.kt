/*
 * Exposes the email and password sign-up labels as a read-only state flow and passes focus changes
 * on the email and password fields to the analytics sender.
 */
package com.beltera.tvapp.signup.account

import androidx.lifecycle.ViewModel

import com.beltera.signup.implementation.payments.analytics.SignUpAnalyticsSenderApi
import com.beltera.tvapp.truedomain.account.model.SignUpEmailAndPasswordLabelModel
import com.beltera.tvapp.truedomain.account.usecase.GetSingUpEmailAndPasswordLabelsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SignUpEmailAndPasswordViewModel @Inject constructor(
    getLabels: GetSingUpEmailAndPasswordLabelsUseCase,
    private val signUpAnalyticsSenderApi: SignUpAnalyticsSenderApi,
) : ViewModel() {

    /**
     * The labels are fetched once, when the view model is built, and nothing here updates the flow
     * afterwards.
     */
    private var _labels = MutableStateFlow(getLabels())
    val labels: StateFlow<SignUpEmailAndPasswordLabelModel> = _labels.asStateFlow()

    /**
     * Called when the email field gains focus; each call reports one focus gain to the analytics
     * sender.
     */
    fun onEmailFocused() {
        signUpAnalyticsSenderApi.onEmailFocusGained()
    }

    /**
     * Same as the email case, for the password field.
     */
    fun onPasswordFocused() {
        signUpAnalyticsSenderApi.onPasswordFocusGained()
    }
}
