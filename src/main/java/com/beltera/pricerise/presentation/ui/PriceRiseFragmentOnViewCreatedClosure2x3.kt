/*
 * Handles the remind-later call to action. It reports the button's displayed text as the click
 * label, then dismisses the message with the same DISMISS plan action the close icon uses.
 */
package com.beltera.pricerise.presentation.ui

import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseBinding
import com.beltera.pricerise.presentation.util.ActionType
import com.beltera.pricerise.presentation.viewmodel.PriceRiseViewModel

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class PriceRiseFragmentOnViewCreatedClosure2x3(private val binding: FragmentPriceRiseBinding, private val it: Lazy<PriceRiseViewModel>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        it.value.run {
            // If remindLaterCta is missing, the label sent is the word null.
            sendMessageClickAnalytics(binding.remindLaterCta?.text.toString())
            umsPlanAction(ActionType.DISMISS)
        }
    }
}
