/*
 * Handles the close icon: it records a click under the fixed label x_icon, then asks the view
 * model to perform the DISMISS plan action.
 */
package com.beltera.pricerise.presentation.ui

import com.beltera.pricerise.presentation.util.ActionType
import com.beltera.pricerise.presentation.viewmodel.PriceRiseViewModel

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class PriceRiseFragmentOnViewCreatedClosure2x2(private val it: Lazy<PriceRiseViewModel>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        it.value.run {
            sendMessageClickAnalytics("x_icon")
            umsPlanAction(ActionType.DISMISS)
        }
    }
}
