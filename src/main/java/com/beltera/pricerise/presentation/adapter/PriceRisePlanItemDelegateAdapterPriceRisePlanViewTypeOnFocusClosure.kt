package com.beltera.pricerise.presentation.adapter

/**
 * Default no-op focus handler of [PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType].
 */
object PriceRisePlanItemDelegateAdapterPriceRisePlanViewTypeOnFocusClosure : (CharSequence) -> Unit {
    /**
     * The focused text is dropped, so items keep no focus behaviour unless they get their own
     * handler.
     */
    override fun invoke(legalText: CharSequence) = Unit
}
