/*
 * Binds one add-on row in the plan selection list and picks one of three layouts (PPV, acquisition
 * or normal) from the item's flags and index. onCreateViewHolder inflates the binding.
 * onBindViewHolder hands the item to populate, which fills that layout's title, price, date and
 * image and hides the other two. It then calls setAddonItem, which applies the checked state,
 * sends a form-field completion event on every bind and installs a click listener that reports the
 * item index. The outer class's context is used to resolve background drawables.
 */
package com.beltera.signup.api.acquisitionoffers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.images.api.GlideApp
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.signup.api.R
import com.beltera.signup.api.acquisitionoffers.AcquisitionAddonItemViewType
import com.beltera.signup.api.databinding.AcquisitionItemAddonBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class AcquisitionAddonItemDelegateAdapter(
    val context: Context,
    private val formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup) =
        AcquisitionAddonViewHolder(parent, AcquisitionItemAddonBinding::inflate)

    /**
     * Both casts are unchecked, so a holder or item of another type throws ClassCastException.
     * Payloads are ignored, and every bind repopulates the whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as AcquisitionAddonViewHolder).populate(item as AcquisitionAddonItemViewType)
    }

    inner class AcquisitionAddonViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> AcquisitionItemAddonBinding
    ) : BindingDelegateAdapterViewHolder<AcquisitionAddonItemViewType, AcquisitionItemAddonBinding>(parent, bindingInflater) {
        fun populate(item: AcquisitionAddonItemViewType) {
            with(binding) {

                // The layout is chosen case by case. An acquisition item that is not TV uses the
                // PPV layout when itemIndex is 1 or more, for example index 2, and the acquisition
                // layout otherwise, for example index 0. All other items, including every TV item,
                // use the normal layout.
                if (item.isAcquisition && !item.isTv) {
                    if (item.itemIndex >= 1) {
                        // Each branch sets the visibility of all three layouts, because a recycled
                        // holder may still show the layout from its previous item.
                        layoutNormalAddon?.makeGone()
                        layoutAcquisitionAddon?.makeGone()
                        layoutAcquisitionAddonPpv?.makeVisible()
                        acquisitionAddonPpvTitle?.text = item.title
                        // The smart cast to FormattedString is what makes date.string reachable.
                        // Any other date subtype hides the date view.
                        if (item.date is AddonStartDateString.FormattedString) {
                            acquisitionAddonPpvDate?.makeVisible()
                            acquisitionAddonPpvDate?.text = item.date.string
                        } else {
                            acquisitionAddonPpvDate?.makeGone()
                        }
                        acquisitionAddonPpvPrice?.text = item.price
                        // A null URL loads nothing and leaves the image parent's visibility as it
                        // was.
                        item.imageUrlSpecification?.let { addAcquisitionPpvImage(item.imageUrlSpecification) }
                    } else {
                        item.imageUrlSpecification?.let { addAcquisitionImage(item.imageUrlSpecification) }

                        if (item.date is AddonStartDateString.FormattedString) {
                            acquisitionAddonDate?.makeVisible()
                            acquisitionAddonDate?.text = item.date.string
                        } else {
                            acquisitionAddonDate?.makeGone()
                        }

                        acquisitionAddonTitle?.text = item.title
                        acquisitionAddonPrice?.text = item.price

                        layoutNormalAddon?.makeGone()
                        layoutAcquisitionAddon?.makeVisible()
                        layoutAcquisitionAddonPpv?.makeGone()
                    }
                } else {
                    layoutAcquisitionAddonPpv?.makeGone()
                    layoutAcquisitionAddon?.makeGone()
                    layoutNormalAddon?.makeVisible()

                    addonTitle.text = item.title
                    addonDescription.text = item.description

                    // The caution view is only shown and filled for TV items. This branch never
                    // hides it.
                    if (item.isTv) {
                        addonCaution.makeVisible()
                        addonCaution.text = item.acquisitionPurchaseCaution
                    }

                    addonPrice.text = item.price
                    if (item.date is AddonStartDateString.FormattedString) {
                        addonDate.makeVisible()
                        addonDate.text = item.date.string
                    } else {
                        addonDate.makeGone()
                    }
                    setBackground(item)
                    item.imageUrlSpecification?.let { addImage(item.imageUrlSpecification) }
                }
                // Runs after every branch, so selection, analytics and the click handler apply to
                // all three layouts.
                setAddonItem(item)
            }
        }

        private fun setBackground(item: AcquisitionAddonItemViewType) {
            // The border flag only picks between a bordered and a borderless selector drawable.
            // Only the normal layout calls this.
            val background = if (item.isBorderVisible) R.drawable.payment_plan_item_selector else R.drawable.payment_plan_item_selector_borderless
            binding.root.background = ContextCompat.getDrawable(context, background)
        }

        private fun setAddonItem(item: AcquisitionAddonItemViewType) {
            with(binding) {
                updateChoice(item.isSelected)
                // The event fires on each bind, not only on a click, and passes the current
                // selection as isValid.
                sendFeFormFieldCompletionEvent(item.entitlementId, item.isSelected)

                root.setOnClickListener {
                    // The click reports the item index to the item's action, then flips the
                    // visuals to the opposite of isSelected as it was captured at bind. For
                    // example, if isSelected was false, the first and the second click both set
                    // the row selected until it is rebound.
                    item.acquisitionAddonSelectionAction.invoke(item.itemIndex)
                    updateChoice(!item.isSelected)
                }
            }
        }

        private fun sendFeFormFieldCompletionEvent(fieldTitle: String?, formIsCompleted: Boolean) {
            formFieldCompletionFeAnalyticsSenderApi.sendFormFieldCompletionEvent(
                eventType = "check icon",
                eventItemType = "form field",
                eventItemName = if (fieldTitle.isNullOrEmpty()) "" else fieldTitle,
                isValid = formIsCompleted,
                formName = FormNameFragment.PAYMENTPLANSELECTIONFORM,
                pageCategory = PageCategory.OFFERSELECTORPAGE
            )
        }

        /**
         * Every layout's checkbox gets the same state, so whichever layout is visible shows it.
         * The nullable views exist only in some layout configurations.
         */
        private fun updateChoice(shouldBeSelected: Boolean) {
            with(binding) {
                root.isSelected = shouldBeSelected
                addonCheckBox.isChecked = shouldBeSelected
                addonImageGradient.isSelected = shouldBeSelected
                acquisitionAddonCheckBox?.isChecked = shouldBeSelected
                acquisitionAddonPpvCheckBox?.isChecked = shouldBeSelected
            }
        }

        private fun addImage(imageUrlSpecification: String?) {
            with(binding) {
                // The normal layout drops its bottom spacer when an image is shown.
                addonBottomSpace.makeGone()
                // Glide ties the request to the root view's lifecycle and shows the placeholder
                // while loading and on failure.
                GlideApp.with(root)
                    .load(imageUrlSpecification)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(addonImage)
                addonImageParent.makeVisible()
            }
        }

        private fun addAcquisitionImage(imageUrlSpecification: String?) {
            with(binding) {
                // The load is skipped when this configuration has no acquisition image view, but
                // the parent is still made visible.
                acquisitionAddonImage?.let {
                    GlideApp.with(root)
                        .load(imageUrlSpecification)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(acquisitionAddonImage)
                }
                acquisitionaddonImageParent?.makeVisible()
            }
        }

        private fun addAcquisitionPpvImage(imageUrlSpecification: String?) {
            with(binding) {
                // The same pattern as the acquisition image, applied to the PPV layout's views.
                acquisitionAddonPpvImage?.let {
                    GlideApp.with(root)
                        .load(imageUrlSpecification)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(acquisitionAddonPpvImage)
                }
                acquisitionaddonPpvImageParent?.makeVisible()
            }
        }
    }
}
