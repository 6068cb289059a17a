/*
 * Payment sign-up fragment for TV, injected by Hilt through the payment sign-up fragment it
 * extends. Its footer overrides turn the privacy-policy and terms links on or off through the view
 * binding, and newInstance packs the form theme and payment flow data into its arguments.
 */
package com.beltera.tvapp.signup

import android.os.Bundle
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.presentation.signup.view.GooglePaymentSignUpFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(GooglePaymentSignUpFragment::class)
class TVGooglePaymentSignUpFragment : Hilt_TVGooglePaymentSignUpFragment() {

    override fun enableFooterSignUp() = binding.footerSignup.enablePrivacyPolicyAndTerms()

    override fun disableFooterSignUp() = binding.footerSignup.disablePrivacyPolicyAndTerms()

    companion object {
        fun newInstance(formTheme: GooglePaymentSignUpFragment.FormTheme, paymentFlowData: PaymentFlowData) = TVGooglePaymentSignUpFragment().apply {
            arguments = Bundle().apply {
                // Arguments hold these values only under these exact keys, so reading them back
                // needs the same strings.
                putSerializable("EXTRA_FORM_THEME", formTheme)
                putParcelable("EXTRA_PAYMENT_FLOW_DATA", paymentFlowData)
            }
        }
    }
}
