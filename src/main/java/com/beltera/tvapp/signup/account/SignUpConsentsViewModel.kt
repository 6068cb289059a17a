/*
 * Forwards marketing checkbox changes to a sign-up analytics sender that Hilt injects through the
 * constructor.
 */
package com.beltera.tvapp.signup.account

import androidx.lifecycle.ViewModel
import com.beltera.signup.implementation.payments.analytics.SignUpAnalyticsSenderApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignUpConsentsViewModel @Inject constructor(
    private val signUpAnalyticsSenderApi: SignUpAnalyticsSenderApi
) : ViewModel() {

    /**
     * Passes the new checked state straight through and keeps no state here.
     */
    fun onMarketingCheckboxStateChanged(selected: Boolean) {
        signUpAnalyticsSenderApi.onMarketingCheckboxStateChanged(selected)
    }

}
