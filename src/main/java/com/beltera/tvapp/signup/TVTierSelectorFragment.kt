/*
 * Adapts the shared tier selector to TV by overriding its view hooks. After tiers are set, the
 * list scrolls to a selected content tier. The header and subtitle appear only when their text is
 * non-empty. The continue-for-free button is shown. newInstance packs the plan decision mode, the
 * payment flow data and an optional acquisition-offer flag into the arguments.
 */
package com.beltera.tvapp.signup

import com.beltera.signup.implementation.payments.presentation.tierselector.view.TierSelectorFragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.ContentTierSelectorItemViewType
import com.beltera.ui.delegateadapter.ViewType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(TierSelectorFragment::class)
class TVTierSelectorFragment : Hilt_TVTierSelectorFragment() {

    override fun setTiers(tiers: List<ViewType>) {
        super.setTiers(tiers)
        // Only ContentTierSelectorItemViewType items can count as selected; other view types are
        // ignored.
        val isAnySelected = tiers.any { it is ContentTierSelectorItemViewType && it.isSelected }
        if (isAnySelected) {
            // Scroll to the selected tier after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // isAnySelected has already proved a match exists, so the index is never -1. For
                // [header, tier A, tier B selected], the list scrolls to 2.
                binding.tierRecycler.smoothScrollToPosition(tiers.indexOfFirst { it is ContentTierSelectorItemViewType && it.isSelected })
            }, 100L)
        }
    }

    override fun setDaznFreemiumHeader(title: String, subtitle: String) {
        // The header and subtitle bindings are nullable, so these blocks are skipped for layouts
        // without those views.
        binding.tierSelectorHeader?.apply {
            text = title
            // GONE instead of INVISIBLE, so an empty title takes no space.
            visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        }

        binding.tierSelectorSubtitle?.apply {
            text = subtitle
            visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun setDaznFreemiumFooter(nextButtonText: String, continueForFreeButtonText: String) {
        // Only the continue-for-free button is updated here, and it is always made visible.
        binding.daznFreemiumContinueForFree.apply {
            text = continueForFreeButtonText
            visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(mode: PlanDecisionMode, paymentFlowData: PaymentFlowData, hasAcquisitionOffer: Boolean?): TVTierSelectorFragment =
            TVTierSelectorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("plan_decision.mode", mode)
                    putParcelable("EXTRA_PAYMENT_FLOW_DATA", paymentFlowData)
                    // A null flag leaves the key out of the bundle, which is different from
                    // storing false.
                    if (hasAcquisitionOffer != null) {
                        putBoolean("HAS_ACQUISITION_OFFER", hasAcquisitionOffer)
                    }
                }
            }
    }
}
