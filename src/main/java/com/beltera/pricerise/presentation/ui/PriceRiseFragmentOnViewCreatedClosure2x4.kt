/*
 * Handles the terms-and-conditions link. The click is recorded every time, and unless the call
 * status is Loading, the main content is hidden and the terms view is shown and focused.
 */
package com.beltera.pricerise.presentation.ui

import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseBinding
import com.beltera.pricerise.presentation.viewmodel.PriceRiseViewModel
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class PriceRiseFragmentOnViewCreatedClosure2x4(private val binding: FragmentPriceRiseBinding, private val it: Lazy<PriceRiseViewModel>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        it.value.sendMessageClickAnalytics("t_and_c_link_cta")
        it.value.run {
            // While the status is Loading, only the analytics event is sent. The status is read
            // once here, so a press during loading is not repeated when loading finishes.
            if (umsCallStatus.value != PriceRiseViewModel.UIState.Loading) {
                binding
                    .tacView?.makeVisible()
                binding.contentParent?.makeGone()
                // Focus is requested after the view is made visible.
                binding
                    .tacView?.requestFocus()
            }
        }
    }

}
