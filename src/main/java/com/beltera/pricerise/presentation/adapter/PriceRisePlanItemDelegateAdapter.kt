/*
 * Binds one price-rise subscription plan row in a delegate-based RecyclerView list.
 * onCreateViewHolder builds a PriceRisePlansViewHolder from an item binding, and onBindViewHolder
 * casts the holder and item and calls populate. populate decides which savings and sub-header
 * views to show from isDESky, the isTV resource flag and whether the saving text is empty, then
 * fills the text fields. Each item carries its own onFocus callback, which reports legal text back
 * to its caller. On TV, focus changes restyle the purchase area, and a selected row asks for focus
 * after a short delay.
 */
package com.beltera.pricerise.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltera.analytics.api.SilentLogger
import com.beltera.pricerise.presentation.R
import com.beltera.pricerise.presentation.databinding.ItemPriceRiseSubscriptionsBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.fullstory.FS

class PriceRisePlanItemDelegateAdapter constructor(
    val context: Context,
    private val silentLogger: SilentLogger,
) :
    ViewTypeDelegateAdapter {
    inner class PriceRisePlansViewHolder(
        parent: ViewGroup,
        bindingInflater: (
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToParent: Boolean,
        ) -> ItemPriceRiseSubscriptionsBinding,
    ) :
        BindingDelegateAdapterViewHolder<PriceRisePlanViewType, ItemPriceRiseSubscriptionsBinding>(
            parent,
            bindingInflater,
        ) {

        /**
         * The purchase layout and label bindings are nullable, so the restyle only applies to
         * layouts that contain them. Focused rows get the selected background and colorTarmac100;
         * unfocused rows get a transparent background and colorMako.
         */
        fun onFocusPurchaseLayout(isFocused: Boolean) {
            binding.purchaseLayout?.let {
                it.setBackgroundResource(if (isFocused) R.drawable.tv_layout_background_color_selected else R.drawable.md_transparent)
            }
            binding.purchaseLabel?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isFocused) R.color.colorTarmac100 else R.color.colorMako,
                ),
            )
        }

        // Sets the image through FullStory so the change is tracked
        fun fsSetImageResource(view: AppCompatImageView, resId: Int) {
            if (view is ImageView) {
                FS.Resources_setImageResource(view, resId)
                return
            }
            view.setImageResource(resId)
        }

        fun populate(item: PriceRisePlanViewType) {
            // Read from resources on every bind, so the same code serves TV and non-TV layouts
            // depending on resource qualifiers.
            val isTv = context.resources.getBoolean(R.bool.isTV)
            // In the DE Sky case the sub-header is shown, and the saving text goes to the
            // Sky-specific view on TV but to the regular savings view elsewhere. For example, with
            // isDESky true, a non-TV device and saving "Save 5", subscriptionSavings ends up
            // visible showing "Save 5".
            if (item.isDESky) {
                binding.subscriptionSavings.makeGone()
                binding.subscriptionSubHeader?.makeVisible()
                binding.subscriptionSubHeader?.setText(item.subscriptionSubHeader)

                if (item.subscriptionSaving.isEmpty()) {
                    binding.subscriptionSavingsSky?.let {
                        // Invisible keeps the view's space in the layout, while gone removes it,
                        // so an empty saving collapses only off TV.
                        if (isTv) it.makeInvisible() else it.makeGone()
                    }
                } else {
                    if (isTv) {
                        binding.subscriptionSavingsSky?.run {
                            makeVisible()
                            setText(item.subscriptionSaving)
                        }
                    } else {
                        binding.subscriptionSavings.run {
                            makeVisible()
                            this.text = item.subscriptionSaving
                        }
                    }
                }
            } else {
                // Both DE-only views are hidden explicitly because a recycled holder may still
                // show them from an earlier DE Sky item.
                binding.subscriptionSubHeader?.makeGone()
                binding.subscriptionSavingsSky?.makeGone()
                if (item.subscriptionSaving.isEmpty()) {
                    binding.subscriptionSavings.run {
                        if (isTv) makeInvisible() else makeGone()
                    }
                } else {
                    binding.subscriptionSavings.run {
                        makeVisible()
                        this.text = item.subscriptionSaving
                    }
                }
            }

            with(binding) {
                payUnit.text = item.subscriptionBillingPeriod
                subscriptionHeader.text = item.subscriptionHeader
                subscriptionDescription.text = item.subscriptionDescription
                subscriptionPrice.text = item.subscriptionPrice

                // The click action is built from the item bound now and is set again on every
                // bind.
                root.setRxClickWithAction(action = PriceRisePlanItemDelegateAdapterPriceRisePlansViewHolderPopulateClosure1x1(item))
                root.isSelected = item.selected
                binding.subscriptionCheckIcon?.let {
                    fsSetImageResource(it, if (item.selected) R.drawable.ic_check_icon else R.drawable.price_raise_empty_selector)
                }

                // A selected row pushes its legal text through onFocus on every bind, even without
                // real focus.
                if (item.selected) {
                    item.onFocus(item.legalText)
                }

                if (isTv && item.selected) {
                    // The 200 ms delay runs after the row is posted. Any throwable from
                    // requestFocus is logged through silentLogger instead of crashing.
                    root.postDelayed({
                        try {
                            root.requestFocus()
                        }catch (throwable: Throwable) {
                            silentLogger.logError(throwable)
                        }
                    }, 200L)
                }
                if (isTv) {
                    // The initial style follows the selected flag. After that, the listener
                    // follows actual focus and re-sends the legal text each time the row gains
                    // focus.
                    onFocusPurchaseLayout(item.selected)
                    root.setOnFocusChangeListener { _, focus ->
                        if (focus) item.onFocus(item.legalText)
                        onFocusPurchaseLayout(focus)
                    }
                    binding.purchaseLabel?.text = item.purchaseText
                }
            }
        }
    }

    /**
     * Every field defaults to an empty string or false. onClick and onFocus are declared in the
     * body, so they are left out of equals, hashCode and copy, and a copied item gets the default
     * callbacks back.
     */
    data class PriceRisePlanViewType(
        private val templateId: String = "",
        val planType: String = "",
        val targetedOfferId: String = "",
        val subscriptionHeader: String = "",
        val subscriptionSubHeader: String = "",
        val subscriptionSaving: String = "",
        val subscriptionDescription: String = "",
        val subscriptionPrice: String = "",
        val subscriptionBillingPeriod: String = "",
        val legalText: CharSequence = "",
        val selected: Boolean = false,
        val purchaseText: String = "",
        val isDESky: Boolean = false,
    ) : ViewType {
        /**
         * The PRICE_RISE_PLANS_ITEMS ordinal ties items of this type to this delegate.
         */
        override val viewType: Int
            get() = AdapterContentType.PRICE_RISE_PLANS_ITEMS.ordinal
        var onClick: (PriceRisePlanViewType) -> Unit = PriceRisePlanItemDelegateAdapterPriceRisePlanViewTypeOnClickClosure
        var onFocus: (CharSequence) -> Unit = PriceRisePlanItemDelegateAdapterPriceRisePlanViewTypeOnFocusClosure
    }

    override fun onCreateViewHolder(parent: ViewGroup): PriceRisePlansViewHolder {
        return PriceRisePlansViewHolder(parent, PriceRisePlanItemDelegateAdapterOnCreateViewHolderClosure)
    }

    /**
     * Both casts are unchecked, so any other holder or item type routed here throws
     * ClassCastException. Payloads are ignored, and every bind is a full populate.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: ViewType,
        payloads: MutableList<Any>?,
    ) {
        (holder as PriceRisePlansViewHolder).populate((item as PriceRisePlanViewType))
    }
}
