/*
 * Singleton Function3 with the (inflater, parent, attachToParent) shape of a binding inflate
 * reference. It delegates to FragmentGooglePaymentBinding.inflate, so it can be passed wherever
 * such a function value is expected.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltera.signup.implementation.databinding.FragmentGooglePaymentBinding

object GoogleBillingPaymentFragmentOnCreateViewClosure : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentGooglePaymentBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentGooglePaymentBinding {
        return FragmentGooglePaymentBinding.inflate(inflater, parent, attachToParent)
    }
}
