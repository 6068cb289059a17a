/*
 * Binds plan-selector subscription rows for a RecyclerView that is built from delegate adapters.
 * The adapter creates view holders, and each bind casts the row item to
 * PriceRiseSubscriptionItemViewType and passes it to populate. On phones, populate fills in the
 * texts, applies the discount styling, shows the selection state, sends an analytics event for
 * selected rows and sets a click action. On TV it instead listens for focus. The item's callbacks
 * are set after construction and must exist before the row is clicked or focused, and deepCopy
 * carries them over.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.font.api.ui.view.DaznFontTextView
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.signup.implementation.databinding.ItemSubscriptionV2Binding
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.SubscriptionPrice
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

/**
 * The shared context is kept but not read in the shown code. The analytics sender is used by every
 * view holder that this adapter creates.
 */
class PriceRiseSubscriptionItemDelegateAdapter(
    private val context: Context,
    private val formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi,
) : ViewTypeDelegateAdapter {

    /**
     * The closure is passed as the binding inflater that BindingDelegateAdapterViewHolder uses to
     * build ItemSubscriptionV2Binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SubscriptionV2ViewHolder(parent, PriceRiseSubscriptionItemDelegateAdapterOnCreateViewHolderClosure)
    }

    /**
     * Payloads are ignored, so each bind runs populate in full. A holder or item of any other type
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as SubscriptionV2ViewHolder).populate(item as PriceRiseSubscriptionItemViewType)
    }

    /**
     * The holder is declared inner so that it can reach the outer adapter's analytics sender.
     */
    inner class SubscriptionV2ViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemSubscriptionV2Binding) :
        BindingDelegateAdapterViewHolder<PriceRiseSubscriptionItemViewType, ItemSubscriptionV2Binding>(parent, bindingInflater) {

        fun populate(item: PriceRiseSubscriptionItemViewType) {
            with(binding) {
                // The description is built from the base price and description, not the discounted
                // ones, so screen readers hear the undiscounted values.
                root.contentDescription = createContentDescription(item)
                subscriptionHeader.text = item.title
                subscriptionDescription.setTextOrHide(item.description)
                subscriptionPrice.text = item.price.value
                subscriptionSavings.setTextOrHide(item.price.savings)

                // On non-TV rows, setDiscount runs after the base texts are set, so its price and
                // description overwrite them. It does not change visibility, so a row hidden for a
                // null description stays hidden.
                if (!item.isTv) {
                    setDiscount(item)
                    if (item.selected) {
                        subscriptionCheckIcon.makeVisible()
                        // This fires on every bind of a selected row, not only when the user
                        // changes the selection. A null payment plan sends an empty title.
                        sendFeFormFieldCompletionEvent(item.paymentPlan?.name ?: "")
                    } else {
                        // The icon is made invisible rather than gone, so the row keeps its layout
                        // space whether or not it is selected.
                        subscriptionCheckIcon.makeInvisible()
                    }
                    root.setRxClickWithAction(action = PriceRiseSubscriptionItemDelegateAdapterSubscriptionV2ViewHolderPopulateClosure1x1(item))
                    // This sets the view's selected state, which drawable selectors in the layout
                    // can read.
                    root.isSelected = item.selected
                } else {
                    // On TV the item reacts to focus instead of clicks
                    root.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            // If onFocusChange was never assigned, the first focus throws
                            // UninitializedPropertyAccessException.
                            item.onFocusChange()
                        }
                    }
                }
            }
        }

        private fun sendFeFormFieldCompletionEvent(eventTitle: String) {
            formFieldCompletionFeAnalyticsSenderApi.sendFormFieldCompletionEvent(
                "check icon",
                "form field",
                eventTitle,
                true,
                FormNameFragment.PAYMENTPLANSELECTIONFORM,
                PageCategory.OFFERSELECTORPAGE,
            )
        }

        // The discounted price and description are shown only for a selected acquisition plan with a discount
        private fun setDiscount(item: PriceRiseSubscriptionItemViewType) {
            // All three flags must be true. For example, a selected plan with a discount but
            // isAcquisition false shows the normal price and no gold border.
            val isDiscount = item.isAcquisition && item.selected && item.isDiscountForSubscription
            val price = if (isDiscount) item.discountPrice else item.price.value
            // The discounted description wins only when it is non-null and non-empty. With
            // isDiscount true and discountedDescription "", the plain description is shown.
            val description = if (isDiscount) item.discountedDescription.takeIf { !it.isNullOrEmpty() } ?: item.description else item.description

            with(binding) {
                goldBorder.setVisible(isDiscount)
                subscriptionPrice.text = price
                subscriptionDescription.text = description
            }
        }

        /**
         * Null parts become empty strings before joining. For example, title "Monthly" and price
         * "£9.99" with a null description and null savings give "Monthly  £9.99". The trim removes
         * only outer spaces, so the doubled inner space stays.
         */
        private fun createContentDescription(item: PriceRiseSubscriptionItemViewType): String {
            val title = item.title
            val description = item.description ?: ""
            val price = item.price.value
            val savings = item.price.savings ?: ""

            return "$title $description $price $savings"
                .trim()
        }

        /**
         * Null hides the view with gone. Any non-null text, even an empty one, is shown and makes
         * the view visible again after an earlier hide.
         */
        private fun DaznFontTextView.setTextOrHide(text: String?) {
            if (text != null) {
                setText(text)
                makeVisible()
            } else {
                makeGone()
            }
        }
    }

    data class PriceRiseSubscriptionItemViewType(
        val title: String,
        val description: String?,
        val discountedDescription: CharSequence? = null,
        val price: SubscriptionPrice,
        val selected: Boolean,
        val isAcquisition: Boolean = false,
        val discountPrice: CharSequence? = null,
        val isDiscountForSubscription: Boolean = false,
        val isTv: Boolean,
        val priceRiseFeatures: PriceRiseFeatures,
        val paymentPlan: PaymentPlan? = null,
    ) : ViewType {
        /**
         * The ordinal is the view-type key, so reordering the AdapterContentType enum changes the
         * value.
         */
        override val viewType: Int
            get() = AdapterContentType.PRICE_RISE_SUBSCRIPTION_ITEM.ordinal
        /**
         * Both callbacks are declared in the class body, so they are not constructor properties
         * and are neither copied by copy nor compared by equals.
         */
        lateinit var onClick: () -> Unit
        lateinit var onFocusChange: () -> Unit

        fun deepCopy(
            selected: Boolean = this.selected,
            isDiscountForSubscription: Boolean = this.isDiscountForSubscription,
        ): PriceRiseSubscriptionItemViewType {
            // copy drops the lateinit callbacks, so they are reassigned. Calling this before the
            // callbacks are set throws when they are read.
            return copy(
                selected = selected,
                isDiscountForSubscription = isDiscountForSubscription
            ).apply {
                onClick = this@PriceRiseSubscriptionItemViewType.onClick
                onFocusChange = this@PriceRiseSubscriptionItemViewType.onFocusChange
            }
        }

        /**
         * Row identity is the title alone, so two plans with the same title count as the same row.
         */
        override fun areItemsTheSame(newItem: ViewType): Boolean {
            return newItem is PriceRiseSubscriptionItemViewType && this.title == newItem.title
        }

        /**
         * CharSequence fields are compared through toString, so different instances with the same
         * characters are equal. Changes only to paymentPlan or the callbacks report equal
         * contents.
         */
        override fun areContentsTheSame(newItem: ViewType): Boolean {
            return newItem is PriceRiseSubscriptionItemViewType
                && this.title == newItem.title
                && this.description == newItem.description
                && this.discountedDescription?.toString() == newItem.discountedDescription?.toString()
                && this.price.value == newItem.price.value
                && this.price.savings == newItem.price.savings
                && this.selected == newItem.selected
                && this.isAcquisition == newItem.isAcquisition
                && this.discountPrice?.toString() == newItem.discountPrice?.toString()
                && this.isDiscountForSubscription == newItem.isDiscountForSubscription
                && this.isTv == newItem.isTv
                && this.priceRiseFeatures.plus == newItem.priceRiseFeatures.plus
                && this.priceRiseFeatures.isMonthly == newItem.priceRiseFeatures.isMonthly
                && this.priceRiseFeatures.extraStreamsDescription == newItem.priceRiseFeatures.extraStreamsDescription
        }

    }

    /**
     * Here only areContentsTheSame reads these fields, and the view holder does not display them.
     */
    data class PriceRiseFeatures(
        val plus: String?,
        val isMonthly: Boolean,
        val extraStreamsDescription: String?,
    )
}
