/*
 * TV variant of the plan selector for concurrent PPV: it swaps in its own layout, reuses the plan
 * selector's binding class and behaviour, and hides the golden add-ons section.
 */
package com.beltera.tvapp.signup.acquisition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.databinding.FragmentAcquisitionPlanSelectorBinding
import com.beltera.tvapp.presentation.signup.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(TVAcquisitionPlanSelectorFragment::class)
class TVAcquisitionPlanSelectorConcurrentPPVFragment : Hilt_TVAcquisitionPlanSelectorConcurrentPPVFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.tv_fragment_acquisition_plan_selector_concurrent_ppv, container, false)
        // Binding a different layout with FragmentAcquisitionPlanSelectorBinding requires that
        // layout to hold every non-null view id the binding declares, or bind throws.
        val binding = FragmentAcquisitionPlanSelectorBinding.bind(view)
        setBinding(binding)
        // goldenAddonsParent is nullable in the binding, so the safe call does nothing for layouts
        // that lack it.
        binding.goldenAddonsParent?.visibility = View.GONE
        return view
    }

    companion object {
        fun newInstance(mode: PlanDecisionMode, paymentFlowData: PaymentFlowData, email: String?): TVAcquisitionPlanSelectorConcurrentPPVFragment {
            return TVAcquisitionPlanSelectorConcurrentPPVFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("plan_decision.mode", mode)
                    putParcelable("EXTRA_PAYMENT_FLOW_DATA", paymentFlowData)
                    putString("EXTRA_EMAIL", email)
                }
            }
        }
    }
}
