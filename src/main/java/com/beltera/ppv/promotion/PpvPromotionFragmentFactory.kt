/*
 * Builds a promotion dialog fragment for a given opening context.
 */
package com.beltera.ppv.promotion

interface PpvPromotionFragmentFactory {
    fun buildPpvPromotionFragment(openingContext: PpvPromotionOpeningContext): PpvPromotionFragment
}
