/*
 * Binds subscription plan rows in a plan selector list to their layout. Each row comes from an
 * immutable item that carries its texts, prices, selection state, an optional acquisition offer
 * and click and focus callbacks. On bind, the row gets its base texts first; then a mobile or TV
 * path applies discount, selection and background rules that may overwrite or hide those texts.
 * The mobile path also sends a form field completion event for selected rows. Rows are diffed by
 * title for identity and by a text-only comparison of their fields for content.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.font.api.ui.font.FontFamily
import com.beltera.font.api.ui.font.TypefaceProvider
import com.beltera.font.api.ui.view.DaznFontTextView
import com.beltera.payments.api.model.ProductGroup
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.ItemSubscriptionBinding
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.model.AcquisitionOfferV2
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.SubscriptionPrice
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

/**
 * Delegate for one view type in a delegate-based RecyclerView adapter; the context is used for
 * drawables, fonts and dimensions, and the sender records plan selection analytics.
 */
class SubscriptionItemDelegateAdapter(
    val context: Context,
    private val formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi
) : ViewTypeDelegateAdapter {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromWindow(holder: RecyclerView.ViewHolder, type: ViewType) {
        super.onDetachedFromWindow(holder, type)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * The binding inflater is passed as a function reference so the base holder can inflate the
     * layout against the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SubscriptionViewHolder(parent, ItemSubscriptionBinding::inflate)

    /**
     * Both casts throw if the adapter routes another holder or item type here, so this delegate
     * must only receive items whose viewType matches SubscriptionItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        holder as SubscriptionViewHolder
        holder.populate(item as SubscriptionItemViewType)
    }

    /**
     * Clearing the focus listener stops a recycled TV row from still calling the previous item's
     * onFocusChange when it later gains focus.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is SubscriptionViewHolder) {
            holder.binding.itemSubscription?.onFocusChangeListener = null
        }
    }

    /**
     * Inner so it can reach the outer context, the analytics sender and checkAllScenario.
     */
    inner class SubscriptionViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemSubscriptionBinding) : BindingDelegateAdapterViewHolder<SubscriptionItemViewType, ItemSubscriptionBinding>(parent, bindingInflater) {

        /**
         * Base texts are set before the platform branch because setDiscount may then replace the
         * price and description or hide them.
         */
        fun populate(item: SubscriptionItemViewType) {
            binding.apply {
                rippleEffect?.makeVisible()
                root.contentDescription = createContentDescription(item)
                subscriptionHeader.text = item.title
                subscriptionDescription.setTextOrHide(item.description)
                subscriptionPrice.text = item.price.value
                subscriptionSavings.setTextOrHide(item.price.savings)
                if (!item.isTv) {
                    populateForMobile(item)
                } else {
                    populateForTv(item)
                    // Only a gain of focus is reported; losing focus does nothing.
                    itemSubscription?.onFocusChangeListener = View.OnFocusChangeListener { _, focused ->
                        if (focused)
                            item.onFocusChange()
                    }
                }
            }
        }

        /**
         * Analytics is sent before the views are updated, on every bind of a selected row, so
         * rebinding the same selected row sends the event again.
         */
        fun populateForMobile(item: SubscriptionItemViewType) {
            binding.apply {
                if (item.selected) {
                    // A null entitlementId is sent as an empty string.
                    sendFeFormFieldCompletionEvent(item.productGroup, item.entitlementId.orEmpty())
                }
                handleItemSelectedForNoTv(item)
                setDiscount(item)
                root.setOnClickListener { item.onClick() }
                root.isSelected = item.selected
            }
        }

        /**
         * Price and description come from the discount fields only when checkAllScenario holds.
         * For example, a selected acquisition item whose offer has the add-on selected shows
         * discountPrice and the discount label; the same item unselected shows price.value and
         * hides the label. A discountedDescription that is null or empty falls back to
         * description.
         */
        fun setDiscount(item: SubscriptionItemViewType) {
            val isAllScenario = checkAllScenario(item)
            val priceValue = if (isAllScenario) item.discountPrice else item.price.value
            val descriptionValue = if (isAllScenario) {
                if (item.discountedDescription.isNullOrEmpty()) item.description else item.discountedDescription
            } else item.description
            binding.apply {
                discountLabel?.text = item.discountLabel
                discountLabel?.setVisible(isAllScenario)
                subscriptionPrice.text = priceValue
                subscriptionDescription.text = descriptionValue
                // With the add-on selected, the regular description is always hidden; a monthly
                // plan also hides the main price and shows the offer's description and combined
                // price line instead.
                item.acquisitionOfferV2?.takeIf { it.isAcquisitionAddOnSelected }?.let { acquisitionOfferV2 ->
                    subscriptionDescription.makeGone()
                    if (acquisitionOfferV2.isMonthlyPlan) {
                        subscriptionPrice.makeGone()
                        subscriptionDescriptionV2.setTextOrHide(acquisitionOfferV2.description)
                        subscriptionDiscountPriceV2.setDiscountText(acquisitionOfferV2.discountedPrice, acquisitionOfferV2.subscriptionPrice)
                        subscriptionCancelNotice.makeGone()
                    } else {
                        subscriptionDescriptionV2.makeGone()
                        subscriptionPrice.makeVisible()
                    }
                } ?: run {
                    subscriptionDescription.setTextOrHide(item.description)
                    subscriptionPrice.makeVisible()
                    // Savings are only made visible here and never hidden; the hide for null
                    // savings comes from populate.
                    if (!item.price.savings.isNullOrEmpty()) {
                        subscriptionSavings.makeVisible()
                    }
                    subscriptionDescriptionV2.makeGone()
                    subscriptionDiscountPriceV2.makeGone()
                    subscriptionCancelNotice.makeGone()
                }
            }
        }

        /**
         * Invisible rather than gone keeps the icon's space, so selected and unselected rows keep
         * the same layout width.
         */
        fun handleItemSelectedForNoTv(item: SubscriptionItemViewType) {
            if (item.selected) {
                binding.subscriptionCheckIcon.makeVisible()
            } else {
                binding.subscriptionCheckIcon.makeInvisible()
            }
            updateBackground(item)
        }

        /**
         * Only one product group maps to PAYMENTPAGE; every other group, including null, maps to
         * NFLPAYMENTPAGE.
         */
        fun sendFeFormFieldCompletionEvent(productGroup: ProductGroup?, title: String) {
            val pageCategory = when (productGroup) {
                ProductGroup.DAZN -> PageCategory.PAYMENTPAGE
                else -> PageCategory.NFLPAYMENTPAGE
            }
            formFieldCompletionFeAnalyticsSenderApi.sendFormFieldCompletionEvent(
                "check icon",
                "form field",
                title,
                true,
                FormNameFragment.PAYMENTPLANSELECTIONFORM,
                pageCategory
            )
        }

        /**
         * The four branches cover every combination of the two flags; only a selected row with its
         * add-on selected gets the gold outer shape and a bottom-only rounded inner shape.
         * itemLayout is nullable in the binding, so its background is only set where the layout
         * has it.
         */
        fun updateBackground(item: SubscriptionItemViewType) {
            val isSelected = item.selected
            val isAcquisitionAddOnSelected = item.acquisitionOfferV2?.isAcquisitionAddOnSelected ?: false
            binding.apply {
                if (isAcquisitionAddOnSelected && isSelected) {
                    parentLayout.background = ContextCompat.getDrawable(context, R.drawable.rectangular_badge_shape_gold_radius_6)
                    itemLayout?.background = ContextCompat.getDrawable(context, R.drawable.rectangular_badge_shape_smoky_radius_bottom_6)
                } else if (isAcquisitionAddOnSelected && !isSelected) {
                    parentLayout.background = ContextCompat.getDrawable(context, R.drawable.rectangular_badge_shape_mako_radius_6)
                    itemLayout?.background = ContextCompat.getDrawable(context, R.drawable.rectangular_badge_shape_smoky_radius_6)
                } else if (!isAcquisitionAddOnSelected && isSelected) {
                    parentLayout.background = ContextCompat.getDrawable(context, R.drawable.rectangular_badge_shape_asphalt_radius_6)
                    itemLayout?.background = ContextCompat.getDrawable(context, R.drawable.rectangular_badge_shape_smoky_radius_6)
                } else if (!isAcquisitionAddOnSelected && !isSelected) {
                    parentLayout.background = ContextCompat.getDrawable(context, R.drawable.rectangular_badge_shape_mako_radius_6)
                    itemLayout?.background = ContextCompat.getDrawable(context, R.drawable.rectangular_badge_shape_smoky_radius_6)
                }
            }
        }

        /**
         * Only the selected row is made focusable and asks for focus, so the TV selection lands on
         * the current plan when the list binds.
         */
        fun populateForTv(item: SubscriptionItemViewType) {
            binding.apply {
                setDiscount(item)
                if (item.selected) {
                    itemSubscription?.isFocusable = true
                    itemSubscription?.isFocusableInTouchMode = true
                    itemSubscription?.requestFocus()
                }
                // On TV the click listener sits on itemSubscription rather than the root view used
                // on mobile.
                itemSubscription?.setOnClickListener {
                    item.onClick()
                }
            }
        }

        /**
         * Empty parts leave their spaces inside the string; only the ends are trimmed. For title
         * "Monthly", no description, price "9.99" and no savings the result is "Monthly  9.99"
         * with two spaces.
         */
        fun createContentDescription(item: SubscriptionItemViewType): String {
            with(item) {
                return "$title ${description ?: ""} ${price.value} ${price.savings ?: ""}".trim()
            }
        }

        /**
         * Null hides the view with gone, but an empty string is still shown as visible empty text.
         */
        fun DaznFontTextView.setTextOrHide(value: CharSequence?) {
            if (value != null) {
                text = value
                makeVisible()
            } else {
                makeGone()
            }
        }

        /**
         * When both parts are SpannableStringBuilder they are appended with their spans kept and
         * shown in the regular primary font at 12sp; otherwise they are joined as plain strings,
         * losing any spans, and shown in the bold secondary font at 20sp. getDimension returns
         * pixels, which is why the size unit is PX. If either part is null or empty, the view is
         * gone.
         */
        fun DaznFontTextView.setDiscountText(discountedPrice: CharSequence?, subscriptionPrice: CharSequence?) {
            if (!discountedPrice.isNullOrEmpty() && !subscriptionPrice.isNullOrEmpty()) {
                val combinedText = SpannableStringBuilder()
                if (discountedPrice is SpannableStringBuilder && subscriptionPrice is SpannableStringBuilder) {
                    combinedText.append(discountedPrice)
                    combinedText.append(" ")
                    combinedText.append(subscriptionPrice)
                    typeface = TypefaceProvider.daznFont(context, FontFamily.FontFamilyOrder.PRIMARY, FontFamily.TextStyle.REGULAR)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_12sp))
                } else {
                    combinedText.append("$discountedPrice $subscriptionPrice")
                    typeface = TypefaceProvider.daznFont(context, FontFamily.FontFamilyOrder.SECONDARY, FontFamily.TextStyle.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_20sp))
                }
                // combinedText is never null here, so this always shows the view.
                setTextOrHide(combinedText)
            } else {
                makeGone()
            }
        }
    }

    // True when a selected acquisition plan also has its add-on selected.
    fun checkAllScenario(item: SubscriptionItemViewType) =
        item.isAcquisition && item.selected && (item.acquisitionOfferV2?.isAcquisitionAddOnSelected ?: false)

    /**
     * Only constructor properties take part in the generated equals, hashCode and copy; the two
     * callbacks below are not among them.
     */
    data class SubscriptionItemViewType(
        val title: String,
        val description: String?,
        val discountedDescription: CharSequence? = null,
        val price: SubscriptionPrice,
        val selected: Boolean,
        val isTv: Boolean,
        val discountPrice: CharSequence? = null,
        val isAcquisition: Boolean = false,
        val isDiscountForSubscription: Boolean = false,
        val acquisitionOfferV2: AcquisitionOfferV2? = null,
        val discountLabel: String? = null,
        val productGroup: ProductGroup? = null,
        val entitlementId: String? = null
    ) : ViewType {
        // The enum ordinal serves as the adapter's view type id, so it must match what the adapter
        // uses to pick this delegate.
        override val viewType: Int
            get() = AdapterContentType.PLAN_SELECTOR_SUBSCRIPTION_ITEM.ordinal

        // Must be assigned before the row is bound or copied, since reading an unset lateinit
        // throws UninitializedPropertyAccessException.
        lateinit var onClick: () -> Unit

        lateinit var onFocusChange: () -> Unit

        // Identity is the title alone, so two plans with the same title are treated as one list
        // item.
        public override fun areItemsTheSame(newItem: ViewType) =
            newItem is SubscriptionItemViewType && title == newItem.title

        // CharSequence fields are compared through toString, so a change only in spans counts as
        // the same content.
        public override fun areContentsTheSame(newItem: ViewType): Boolean {
            if (newItem !is SubscriptionItemViewType) return false

            return title == newItem.title &&
                (description == null && newItem.description == null || description == newItem.description) &&
                discountedDescription?.toString() == newItem.discountedDescription?.toString() &&
                price.value?.toString() == newItem.price.value?.toString() &&
                price.savings == newItem.price.savings &&
                selected == newItem.selected &&
                isTv == newItem.isTv &&
                discountPrice?.toString() == newItem.discountPrice?.toString() &&
                isAcquisition == newItem.isAcquisition &&
                isDiscountForSubscription == newItem.isDiscountForSubscription &&
                discountLabel == newItem.discountLabel &&
                checkOfferEquals(newItem.acquisitionOfferV2)
        }

        // Compares this item's offer with the given one field by field; when both are null every
        // comparison is null against null and the result is true.
        fun checkOfferEquals(old: AcquisitionOfferV2?): Boolean {
            return acquisitionOfferV2?.description == old?.description &&
                acquisitionOfferV2?.discountedPrice?.toString() == old?.discountedPrice?.toString() &&
                acquisitionOfferV2?.subscriptionPrice?.toString() == old?.subscriptionPrice?.toString() &&
                acquisitionOfferV2?.cancelSubscriptionDescription == old?.cancelSubscriptionDescription &&
                acquisitionOfferV2?.isAcquisitionAddOnSelected == old?.isAcquisitionAddOnSelected &&
                acquisitionOfferV2?.isMonthlyPlan == old?.isMonthlyPlan
        }

        // copy does not carry the lateinit callbacks, so they are reassigned from this instance;
        // both must already be set here or the copy throws.
        fun deepCopy(
            selected: Boolean = this.selected,
            isDiscountForSubscription: Boolean = this.isDiscountForSubscription,
            acquisitionOfferV2: AcquisitionOfferV2? = this.acquisitionOfferV2
        ) = copy(
            selected = selected,
            isDiscountForSubscription = isDiscountForSubscription,
            acquisitionOfferV2 = acquisitionOfferV2
        ).apply {
            this.onClick = this@SubscriptionItemViewType.onClick
            this.onFocusChange = this@SubscriptionItemViewType.onFocusChange
        }
    }
}
