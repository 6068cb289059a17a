/*
 * A TV plan selector screen that splits incoming offer rows into a plan list and a separate addon
 * list, or shows a single addon event as Compose content instead. setOffers and showSingleAddon
 * toggle the same views in opposite ways. setOffers hides the single addon view and fills the
 * addon recycler, while showSingleAddon hides the recycler and shows the Compose view inside the
 * shared addon container. newInstance builds the arguments and stores the decision mode and flow
 * data under fixed bundle keys.
 */
package com.beltera.tvapp.signup

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.beltera.extensions.doNothing
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.PlanSelectorAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.addon.AddonItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.addon.AddonsHeaderItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.model.SingleAddonEventModel
import com.beltera.signup.implementation.payments.presentation.planselector.view.PlanSelectorFragment
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(PlanSelectorFragment::class)
class TVPlanSelectorFragment : Hilt_TVPlanSelectorFragment() {

    /**
     * Lazy creation defers requireContext, which throws when the fragment is detached, until the
     * first setOffers call; the adapter reuses dependencies inherited from the base fragment.
     */
    internal val addOnAdapter by lazy {
        PlanSelectorAdapter(requireContext(), diffUtilExecutorFactory, formFieldCompletionFeAnalyticsSenderApi,
            formElementClickFeAnalyticsSenderApi, paymentPlanSelectionFeAnalyticsSenderApi)
    }

    override fun setOffers(offers: List<ViewType>) {
        // The single addon view is hidden first because an earlier showSingleAddon may have left
        // it visible.
        binding.singleAddonView?.makeGone()
        binding.addOnRecycler?.adapter = addOnAdapter

        // Addon rows go to the separate addon list, everything else to the plan list
        val (addonOffers, planOffers) = offers.partition {
            it is AddonItemDelegateAdapter.AddonItemViewType || it is AddonsHeaderItemDelegateAdapter.AddonsHeaderItemViewType
        }
        adapter.submitList(planOffers)
        // For example, a header, two addon rows and three plans give the plan list three rows and
        // the addon list three rows, and the addon area is shown; with no addon rows, the area is
        // hidden and the addon adapter keeps its old list.
        if (addonOffers.isNotEmpty()) {
            binding.addOnContent?.makeVisible()
            binding.addOnRecycler?.makeVisible()
            addOnAdapter.submitList(addonOffers)
        } else {
            binding.addOnContent?.makeGone()
        }
        // Focus returns to the continue button after every offers update.
        binding.planSelectorContinue?.requestFocus()
    }

    override fun setDaznFreemiumContinueForFreeButtonText(text: String) {
        binding.continueForFreeButton?.text = text
        // The text is set before the button is made visible, so it never shows stale text.
        binding.continueForFreeButton?.visibility = View.VISIBLE
    }

    @Composable
    fun SingleAddonViewContent(model: SingleAddonEventModel) {
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.CenterStart,
        ) {
            AddonEvent(model)
        }
    }

    /**
     * TV ignores this request whatever the flag is.
     */
    override fun showPlanPaymentScreenForDaznFreemium(show: Boolean) = doNothing()

    override fun showSingleAddon(addon: SingleAddonEventModel) {
        binding.addOnRecycler?.makeGone()
        binding.addOnContent?.makeVisible()
        // The container is made non-focusable so that focus skips the empty wrapper around the
        // single addon content.
        binding.addOnContent?.isFocusable = false
        binding.addOnContent?.isFocusableInTouchMode = false
        binding.singleAddonView?.makeVisible()
        binding.singleAddonView?.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SingleAddonViewContent(addon) }
        }
    }

    companion object {
        fun newInstance(mode: PlanDecisionMode, paymentFlowData: PaymentFlowData): TVPlanSelectorFragment {
            val fragment = TVPlanSelectorFragment()
            val bundle = Bundle().apply {
                // The mode is stored as Serializable and the flow data as Parcelable, so both
                // types must support those forms.
                putSerializable("plan_decision.mode", mode)
                putParcelable("EXTRA_PAYMENT_FLOW_DATA", paymentFlowData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
