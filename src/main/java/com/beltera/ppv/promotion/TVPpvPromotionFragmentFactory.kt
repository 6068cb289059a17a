/*
 * Implements PpvPromotionFragmentFactory for TV by delegating each build to
 * TVPpvPromotionFragment.newInstance with the given opening context.
 */
package com.beltera.ppv.promotion

import javax.inject.Inject

class TVPpvPromotionFragmentFactory @Inject constructor() : PpvPromotionFragmentFactory {

    override fun buildPpvPromotionFragment(openingContext: PpvPromotionOpeningContext): PpvPromotionFragment =
        TVPpvPromotionFragment.newInstance(openingContext)
}
