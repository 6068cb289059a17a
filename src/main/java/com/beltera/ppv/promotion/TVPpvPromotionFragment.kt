/*
 * Builds the TV pay-per-view promotion fragment, storing the opening context in its arguments
 * bundle under the key used by TVPromotionBuyAddonFragmentArgs.
 */
package com.beltera.ppv.promotion

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(PpvPromotionFragment::class)
class TVPpvPromotionFragment : Hilt_TVPpvPromotionFragment() {

    companion object {
        fun newInstance(openingContext: PpvPromotionOpeningContext): PpvPromotionFragment = TVPpvPromotionFragment().apply {
            arguments = TVPromotionBuyAddonFragmentArgs(openingContext).toBundle()
        }
    }
}
