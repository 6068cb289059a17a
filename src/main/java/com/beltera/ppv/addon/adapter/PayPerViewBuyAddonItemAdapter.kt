/*
 * Renders one purchasable addon row and wires its buy behaviour in both directions. On bind,
 * populate fills in the name, price, description, optional image and start date. It also stores
 * two callbacks on the item, so code that holds the item can later enable or disable the buy
 * button or switch the row to its purchased label. Phone layouts buy through a click on
 * buyEventButton, while TV layouts buy through a DPAD center key press on the background, and that
 * key path is blocked once addonPurchaseLabel is visible. Several binding views are nullable
 * because some layout variants lack them.
 */
package com.beltera.ppv.addon.adapter

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.images.api.GlideApp
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.ppv.R
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonItemViewType
import com.beltera.ppv.databinding.ItemBuyMultipleAddonsBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

class PayPerViewBuyAddonItemAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BuyAddonItemViewHolder(parent, ItemBuyMultipleAddonsBinding::inflate)
    }

    /**
     * The casts assume the holder came from onCreateViewHolder here and the item is a
     * PayPerViewBuyAddonItemViewType. Payloads are ignored, so every bind runs the full populate.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as BuyAddonItemViewHolder).populate(item as PayPerViewBuyAddonItemViewType)
    }

    inner class BuyAddonItemViewHolder(
        parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemBuyMultipleAddonsBinding
    ) : BindingDelegateAdapterViewHolder<PayPerViewBuyAddonItemViewType, ItemBuyMultipleAddonsBinding>(parent, bindingInflater) {

        fun populate(item: PayPerViewBuyAddonItemViewType) {
            with(binding) {
                // The callbacks capture this holder and are reassigned on every bind, so the item
                // reaches the holder that most recently bound it.
                item.changeEnableBuyEventButtons = { changeEnableBuyEventButtons(it) }
                item.eventPurchasedAction = { changeBuyEventButtonToPurchasedLabel() }
                addonName.text = item.addonName
                addonPrice.text = item.addonPrice
                addonDescription.text = item.addonDescription
                addonImageGroup?.setVisible(item.imageExtras.showImage)

                // TV rows get a selector background and key handling instead of button text and a
                // click handler, so on TV any buyEventButton is left as inflated.
                if (item.isTv) {
                    adjustItemForTv(item)
                } else {
                    addonBackground.setBackgroundResource(R.drawable.addon_item_background)
                    buyEventButton?.text = item.buyEventButtonText
                    buyEventButton?.setRxClickWithAction { item.buyEventButtonAction() }
                }
                setExtraImage(item)
                setAddonDate(item.addonDate)
                addonPurchaseLabel.text = item.addonPurchaseText
            }
        }

        fun setExtraImage(item: PayPerViewBuyAddonItemViewType) {
            if (item.imageExtras.showImage) {
                // The image loads only when the item asks for it and the layout has addonImage. A
                // failed load shows the boxing_ring drawable.
                binding.addonImage?.let { GlideApp.with(binding.root).load(item.imageExtras.imageUrlSpecification).error(R.drawable.boxing_ring).into(it) }
            }
        }

        fun adjustItemForTv(item: PayPerViewBuyAddonItemViewType) {
            binding.addonBackground.setBackgroundResource(R.drawable.addon_item_tv_background_selector)
            // Returning true consumes the key event, and every other key falls through to default
            // handling.
            binding.addonBackground.setOnKeyListener { _, keyCode, event ->
                when {
                    shouldTriggerBuyEventAction(event, keyCode) -> {
                        item.buyEventButtonAction()
                        true
                    }
                    else -> false
                }
            }
        }

        // DPAD center press buys the addon only while it is not yet marked as purchased
        fun shouldTriggerBuyEventAction(keyEvent: KeyEvent, keyCode: Int) =
            keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_CENTER && binding.addonPurchaseLabel.visibility == View.GONE

        fun setAddonDate(result: AddonStartDateString) {
            binding.addonDate.apply {
                // Only a FormattedString shows the date, and every other AddonStartDateString type
                // hides the view.
                if (result is AddonStartDateString.FormattedString) {
                    makeVisible()
                    text = result.string
                } else {
                    makeGone()
                }
            }
        }

        fun changeEnableBuyEventButtons(shouldBeEnable: Boolean) {
            binding.buyEventButton?.isEnabled = shouldBeEnable
        }

        /**
         * Showing addonPurchaseLabel also makes shouldTriggerBuyEventAction return false, which
         * stops further TV purchases from this row.
         */
        fun changeBuyEventButtonToPurchasedLabel() {
            binding.buyEventButton?.makeGone()
            binding.addonPurchaseLabel.makeVisible()
        }
    }
}
