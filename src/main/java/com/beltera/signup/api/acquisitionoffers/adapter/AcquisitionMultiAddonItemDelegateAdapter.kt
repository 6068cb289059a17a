/*
 * Binds addon cards in a delegate-based RecyclerView. onCreateViewHolder inflates the card
 * binding. onBindViewHolder casts the holder and item and calls populate. populate fills in text,
 * visibility and the image, and stores a purchased callback on the item. Selection runs through
 * the item: a click on the border view calls the item's selection action with its index, then
 * updates the checkbox and the root's selected state. A selected card requests focus.
 */
package com.beltera.signup.api.acquisitionoffers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.beltera.images.api.GlideApp
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.signup.api.R
import com.beltera.signup.api.acquisitionoffers.AcquisitionAddonItemViewType
import com.beltera.signup.api.databinding.AcquisitionItemAddonCardBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class AcquisitionMultiAddonItemDelegateAdapter(
    private val context: Context,
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): AcquisitionAddonViewHolder =
        AcquisitionAddonViewHolder(
            parent,
            AcquisitionItemAddonCardBinding::inflate
        )

    /**
     * The casts assume this adapter only receives its own holders and AcquisitionAddonItemViewType
     * items. Payloads are ignored, so every bind is a full populate.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as AcquisitionAddonViewHolder).populate(item as AcquisitionAddonItemViewType)
    }

    inner class AcquisitionAddonViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AcquisitionItemAddonCardBinding) :
        BindingDelegateAdapterViewHolder<AcquisitionAddonItemViewType, AcquisitionItemAddonCardBinding>(parent, bindingInflater) {

        fun populate(item: AcquisitionAddonItemViewType) {
            with(binding) {
                // The callback is stored on the item and captures this holder's binding. When
                // invoked, it swaps the choice container for the purchased label.
                item.eventPurchasedAction = {
                    choiceContainer.isVisible = false
                    purchasedLabel.isVisible = true
                    purchasedLabel.text = item.purchasedLabel
                }
                addonTitle.text = item.title
                addonDescription.text = item.description
                addonCaution.text = item.acquisitionPurchaseCaution
                addonCheckBox.isVisible = item.checkable
                addonPrice.isVisible = true
                addonPrice.text = item.price
                // Only a FormattedString start date is shown. Any other AddonStartDateString case
                // hides the date view.
                item.date.let { date ->
                    if (date is AddonStartDateString.FormattedString) {
                        addonDate.makeVisible()
                        addonDate.text = date.string
                    } else {
                        addonDate.makeGone()
                    }
                }
                setBackground()
                // No image load is started when the URL is null.
                item.imageUrlSpecification?.let {
                    addImage(it)
                }
                setAddonItem(item = item)
            }
        }

        fun setBackground() {
            // Focus that lands on the card root is passed on to the border view, which holds the
            // click listener.
            binding.root.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.borderView.requestFocus() }
        }

        fun setAddonItem(item: AcquisitionAddonItemViewType) {
            updateChoice(item.isSelected)
            binding.borderView.setOnClickListener {
                item.acquisitionAddonSelectionAction(item.itemIndex)
                // item.isSelected is read after the selection action has returned, and its
                // opposite is shown.
                updateChoice(!item.isSelected)
            }
        }

        /**
         * The root's selected state and the checkbox stay in step. Only selecting moves focus to
         * the root; deselecting leaves focus where it is.
         */
        fun updateChoice(shouldBeSelected: Boolean) {
            binding.root.isSelected = shouldBeSelected
            binding.addonCheckBox.isChecked = shouldBeSelected
            if (shouldBeSelected) {
                binding.root.requestFocus()
            }
        }

        /**
         * Glide loads the URL into addonImage and shows boxing_ring if the load fails.
         */
        fun addImage(imageUrlSpecification: String) {
            GlideApp.with(binding.root)
                .load(imageUrlSpecification)
                .error(R.drawable.boxing_ring)
                .into(binding.addonImage)
        }
    }

}
