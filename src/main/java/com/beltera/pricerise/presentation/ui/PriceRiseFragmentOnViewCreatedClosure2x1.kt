/*
 * Handles a press of the paid-subscription purchase button. It first sends three analytics events
 * through the lazily resolved view model and then disables the button. It then either applies a
 * plan change or opens the selector screen, depending on the message template and the view model's
 * variant.
 */
package com.beltera.pricerise.presentation.ui

import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseBinding
import com.beltera.pricerise.presentation.util.ActionType
import com.beltera.pricerise.presentation.util.VariantType
import com.beltera.pricerise.presentation.viewmodel.PriceRiseViewModel
import com.beltera.viewextensions.makeGone

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class PriceRiseFragmentOnViewCreatedClosure2x1(private val binding: FragmentPriceRiseBinding, private val fragment: PriceRiseFragment, private val it: Lazy<PriceRiseViewModel>) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        // Reading it.value creates the view model on first use, and later reads get the same
        // instance.
        it.value.run {
            // If the button is missing from the layout, the null text is still converted with
            // toString, so the label sent is the word null.
            sendMessageClickAnalytics(binding.purchasePaidSubscriptionButton?.text.toString())
            sendFormSubmissionEvent()
            sendFePaymentPlanSelection()
        }


        // Nothing in this handler enables the button again, so it stays disabled after the first
        // press.
        binding.purchasePaidSubscriptionButton?.apply { isEnabled = false }

        // These templates always change the plan directly, regardless of the variant
        setOf("DEPriceRiseAggressiveNotification012024", "DESkyPriceRiseNotification2024").let { useBottomSheetTemplate ->
            val templateId = fragment.userMessage?.templateId

            // For example, templateId DESkyPriceRiseNotification2024 goes straight to CHANGE_PLAN
            // even when variantType is VARIANT. A null templateId is not in the set, so it falls
            // through to the variant check.
            if (useBottomSheetTemplate.contains(templateId)) {
                it.value.umsPlanAction(ActionType.CHANGE_PLAN)
            } else if (it.value.variantType == VariantType.VARIANT) {
                // Only this path hides the progress view and hands off to the selector screen
                // without performing a plan action.
                binding.loadProgress.makeGone()
                it.value.launchSelectorScreen()
            } else {
                it.value.umsPlanAction(ActionType.CHANGE_PLAN)
            }
        }
    }

}
