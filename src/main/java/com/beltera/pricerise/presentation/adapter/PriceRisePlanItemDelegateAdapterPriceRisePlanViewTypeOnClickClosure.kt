/*
 * A stateless singleton used as the default click handler for plan view types; it accepts the
 * clicked item and does nothing.
 */
package com.beltera.pricerise.presentation.adapter

/**
 * Default no-op click handler of [PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType].
 */
object PriceRisePlanItemDelegateAdapterPriceRisePlanViewTypeOnClickClosure :
    (PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType) -> Unit {
    override fun invoke(item: PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType) = Unit
}
