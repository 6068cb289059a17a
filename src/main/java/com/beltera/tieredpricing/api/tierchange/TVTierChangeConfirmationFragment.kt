/*
 * TV variant of the tier change confirmation fragment, injected by Hilt and exposing the TV
 * payment plan card views from its binding.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.tieredpricing.api.tierchange.paymentplancard.TVPaymentPlanCardView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_TVTierChangeConfirmationFragment as a subclass of the named base, so this
 * class is still a TierChangeConfirmationFragment.
 */
@AndroidEntryPoint(TierChangeConfirmationFragment::class)
class TVTierChangeConfirmationFragment : Hilt_TVTierChangeConfirmationFragment() {

	private val currentPaymentPlanCardViewDelegate = lazy { binding.tvCurrentPaymentPlanSection }
	private val newPaymentPlanCardViewDelegate = lazy { binding.tvNewPaymentPlanSection }

	override val currentPaymentPlanCardView: TVPaymentPlanCardView? get() = currentPaymentPlanCardViewDelegate.value

	override val newPaymentPlanCardView: TVPaymentPlanCardView? get() = newPaymentPlanCardViewDelegate.value
}
