/*
 * TV fragment built on GoogleBillingPaymentFragment through Hilt's generated base class.
 * newInstance packs the payment flow data and an optional email into its arguments.
 */
package com.beltera.tvapp.signup

import android.os.Bundle
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view.GoogleBillingPaymentFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(GoogleBillingPaymentFragment::class)
class TVGoogleBillingPaymentFragment : Hilt_TVGoogleBillingPaymentFragment() {
    companion object {
        /**
         * These keys are private, so newInstance is the only way given here to fill them.
         */
        private const val EXTRA_PAYMENT_FLOW_DATA = "EXTRA_PAYMENT_FLOW_DATA"
        private const val EXTRA_USER_FORM_EMAIL_DATA = "EXTRA_USER_FORM_EMAIL_DATA"

        fun newInstance(paymentFlowData: PaymentFlowData, email: String?) = TVGoogleBillingPaymentFragment().apply {
            arguments = Bundle().apply {
                // The PaymentFlowData must be Parcelable to go into the Bundle this way.
                putParcelable(EXTRA_PAYMENT_FLOW_DATA, paymentFlowData)
                // A null email is still stored under its key, with a null value.
                putString(EXTRA_USER_FORM_EMAIL_DATA, email)
            }
        }
    }
}
