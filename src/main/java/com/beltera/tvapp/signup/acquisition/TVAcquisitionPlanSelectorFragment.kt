/*
 * Plain TV entry point for the shared acquisition plan selector that adds only a factory; it is
 * open so the concurrent PPV variant can extend it.
 */
package com.beltera.tvapp.signup.acquisition

import android.os.Bundle
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.view.AcquisitionPlanSelectorFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AcquisitionPlanSelectorFragment::class)
open class TVAcquisitionPlanSelectorFragment : Hilt_TVAcquisitionPlanSelectorFragment() {

    companion object {
        /**
         * The mode is stored as Serializable, the flow data as Parcelable, and the email may be
         * null; the concurrent PPV factory writes the same three keys.
         */
        fun newInstance(mode: PlanDecisionMode, paymentFlowData: PaymentFlowData, email: String?): TVAcquisitionPlanSelectorFragment {
            return TVAcquisitionPlanSelectorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("plan_decision.mode", mode)
                    putParcelable("EXTRA_PAYMENT_FLOW_DATA", paymentFlowData)
                    putString("EXTRA_EMAIL", email)
                }
            }
        }
    }
}
