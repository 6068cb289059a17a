/*
 * Adapts the shared Google Billing acquisition screen for TV by turning each listed hook into a
 * no-op. As a result, plan details, tier legal text, the change and switch buttons, add-ons and
 * the PPV next-step text never render here. All other behaviour comes from
 * AcquisitionGoogleBillingFragment.
 */
package com.beltera.tvapp.signup.acquisition

import android.os.Bundle
import com.beltera.extensions.doNothing
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view.AcquisitionGoogleBillingFragment
import com.beltera.tieredpricing.api.model.PaymentSubscriptionDetails
import com.beltera.ui.delegateadapter.ViewType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AcquisitionGoogleBillingFragment::class)
class TVAcquisitionGoogleBillingFragment : Hilt_TVAcquisitionGoogleBillingFragment() {

    override fun inflateDetailsView() = doNothing()

    override fun showDetailsView(details: PaymentSubscriptionDetails) = doNothing()

    override fun showTierLegalDetails(details: PaymentSubscriptionDetails) = doNothing()

    override fun hideDetailsView() = doNothing()

    override fun setChangeButtonAction(action: () -> Unit) = doNothing()

    override fun enableSwitchButton() = doNothing()

    override fun disableSwitchButton() = doNothing()

    override fun setAddOns(addOns: List<ViewType>) = doNothing()

    override fun setPurchasePpvNextStepText(text: String?) = doNothing()

    companion object {
        // Packs the payment flow data and the optional email under plain string keys, which must
        // match wherever the arguments are read; a null email is stored as null.
        fun newInstance(paymentFlowData: PaymentFlowData, email: String?): TVAcquisitionGoogleBillingFragment {
            return TVAcquisitionGoogleBillingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_PAYMENT_FLOW_DATA", paymentFlowData)
                    putString("EXTRA_USER_FORM_EMAIL_DATA", email)
                }
            }
        }
    }
}
