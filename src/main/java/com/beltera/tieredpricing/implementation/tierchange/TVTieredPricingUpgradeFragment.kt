/*
 * Holds the Hilt-injected upgrade dialog class and its factory method, which stores the opening
 * context under the arguments key that TieredPricingUpgradeFragment reads back in onViewCreated.
 */
package com.beltera.tieredpricing.implementation.tierchange

import androidx.core.os.bundleOf

import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(TieredPricingUpgradeFragment::class)
class TVTieredPricingUpgradeFragment : Hilt_TVTieredPricingUpgradeFragment() {

    companion object {
        /**
         * Must stay equal to ARGS_OPENING_CONTEXT in TieredPricingUpgradeFragment, or the dialog
         * finds no context and closes itself.
         */
        private const val ARGS_OPENING_CONTEXT = "args_opening_context"

        fun newInstance(openingContext: TieredPricingUpgradeOpeningContext): TVTieredPricingUpgradeFragment {
            val fragment = TVTieredPricingUpgradeFragment()
            // The context goes in as a Parcelable, matching the getParcelable call that reads it
            // back.
            val bundle = bundleOf(ARGS_OPENING_CONTEXT to openingContext)
            fragment.arguments = bundle
            return fragment
        }
    }
}
