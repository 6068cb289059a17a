/*
 * A singleton function object that builds the plan item's view binding by handing the inflater,
 * optional parent and attach flag to the generated inflate method.
 */
package com.beltera.pricerise.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltera.pricerise.presentation.databinding.ItemPriceRiseSubscriptionsBinding

/**
 * In the [PriceRisePlanItemDelegateAdapter] - inflates [ItemPriceRiseSubscriptionsBinding]
 */
object PriceRisePlanItemDelegateAdapterOnCreateViewHolderClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemPriceRiseSubscriptionsBinding {
    /**
     * Arguments pass through unchanged, so a null parent and the attach flag keep the meaning the
     * generated inflate method gives them.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPriceRiseSubscriptionsBinding =
        ItemPriceRiseSubscriptionsBinding.inflate(inflater, parent, attachToParent)
}
