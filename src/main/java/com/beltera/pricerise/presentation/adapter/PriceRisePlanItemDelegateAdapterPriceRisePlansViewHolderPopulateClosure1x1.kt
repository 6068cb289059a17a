package com.beltera.pricerise.presentation.adapter

/**
 * In the [PriceRisePlanItemDelegateAdapter] - when the plan item is clicked, the item's
 * [PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType.onClick] is invoked with the item itself.
 */
class PriceRisePlanItemDelegateAdapterPriceRisePlansViewHolderPopulateClosure1x1(
    private val item: PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType
) : () -> Unit {
    /**
     * The item passes itself as the argument, so one shared handler can tell which plan was
     * clicked.
     */
    override fun invoke() = item.onClick.invoke(item)
}
