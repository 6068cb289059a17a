/*
 * Binds one subscription plan row for a RecyclerView plan selector through a delegate adapter,
 * with separate mobile and TV layouts. onBindViewHolder casts the holder and item and calls
 * populate, which fills the shared texts and then branches on isTv. The mobile branch sets the
 * background, check icon, analytics events, discount pricing and click handling, while the TV
 * branch sizes the row and focuses the selected one. Each row item carries an onClick callback
 * outside its constructor, which must be assigned before a click or a deepCopy reads it.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.ElementSectionFragment
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.font.api.ui.view.DaznFontTextView
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.ItemSuscriptionDaznFreemiumBinding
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
 * The analytics senders are reached from the inner view holder, which is why that holder is
 * declared inner.
 */
class SubscriptionItemDelegateForDaznFreemiumAdapter(
    private val context: Context,
    private val formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi,
    private val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SubscriptionViewHolder(parent, ItemSuscriptionDaznFreemiumBinding::inflate)

    /**
     * Payloads are ignored, so every bind redraws the whole row; a holder or item of another type
     * fails the casts with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as SubscriptionViewHolder).populate(item as SubscriptionItemViewTypeFreemium)
    }

    inner class SubscriptionViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemSuscriptionDaznFreemiumBinding
    ) : BindingDelegateAdapterViewHolder<SubscriptionItemViewTypeFreemium, ItemSuscriptionDaznFreemiumBinding>(parent, bindingInflater) {

        fun populate(item: SubscriptionItemViewTypeFreemium) {
            // The content description is built from the raw fields before setDiscount may swap the
            // visible price and description.
            binding.root.contentDescription = createContentDescription(item)
            binding.subscriptionHeader.text = item.title
            binding.subscriptionDescription.setTextOrHide(item.description)
            binding.subscriptionPrice.text = item.price.value
            binding.subscriptionSavings.setTextOrHide(item.price.savings)

            // TV rows skip the check icon, analytics and discount logic entirely.
            if (!item.isTv) {
                populateForMobile(item)
            } else {
                populateForTv(item)
            }
        }

        @Suppress("MagicNumber")
        private fun populateForMobile(item: SubscriptionItemViewTypeFreemium) {
            binding.parent.setBackgroundResource(R.drawable.payment_plan_item_selector_freemium)
            // View.setPadding takes pixels, so this padding does not scale with screen density.
            binding.parent.setPadding(10, 10, 10, 10)
            // Each bind of a selected item sends both analytics events, so rebinding the same
            // selected row sends them again.
            handleItemSelectedForNoTv(item)
            // This runs after populate has set the price and description, so it overwrites both
            // texts whether or not a discount applies.
            setDiscount(item)

            binding.root.setOnClickListener {
                item.onClick()
            }
            binding.root.isSelected = item.selected
        }

        private fun populateForTv(item: SubscriptionItemViewTypeFreemium) {
            // Stretch the item to the width of the hosting RecyclerView once it is attached
            if (ViewCompat.isAttachedToWindow(itemView)) {
                binding.parent.apply {
                    layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        // If the parent is not a RecyclerView or has no layout manager,
                        // return@apply leaves the width unchanged, but the layout params are still
                        // reassigned.
                        width = (itemView.parent as? RecyclerView)?.layoutManager?.width ?: return@apply
                    }
                }
            } else {
                // When the view is not attached yet, a listener built from itemView, binding and
                // this holder is registered instead.
                itemView.addOnAttachStateChangeListener(
                    SubscriptionItemDelegateForDaznFreemiumAdapterSubscriptionViewHolderPopulateForTvLambdaInlinedDoOnAttachClosure8x1(itemView, binding, this)
                )
            }
            if (item.selected) {
                // The binding exposes itemSubscription as nullable, hence the safe calls here and
                // at the click listener.
                binding.itemSubscription?.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                }
            }
            binding.itemSubscription?.setOnClickListener {
                item.onClick()
            }
        }

        fun setDiscount(item: SubscriptionItemViewTypeFreemium) {
            // A discount shows only when all three flags are true. For example, an acquisition
            // item that is selected and flagged for discount shows discountPrice and turns on the
            // gold border.
            val isDiscount = item.isAcquisition && item.selected && item.isDiscountForSubscription
            val price = if (isDiscount) item.discountPrice else item.price.value
            val discountedDescription = when {
                // An empty or null discountedDescription falls back to description.
                isDiscount -> if (!item.discountedDescription.isNullOrEmpty()) item.discountedDescription else item.description
                else -> item.description
            }
            binding.apply {
                goldBorder?.setVisible(isDiscount)
                subscriptionPrice.text = price
                subscriptionDescription.text = discountedDescription
            }
        }

        private fun handleItemSelectedForNoTv(item: SubscriptionItemViewTypeFreemium) {
            if (item.selected) {
                binding.subscriptionCheckIcon.makeVisible()
                sendFeFormFieldCompletionEvent(item.getPaymentPlanForFeEvent.name)
                sendFeElementClickEvent(item.title)
            } else {
                binding.subscriptionCheckIcon.makeInvisible()
            }
        }

        private fun sendFeFormFieldCompletionEvent(title: String) {
            formFieldCompletionFeAnalyticsSenderApi.sendFormFieldCompletionEvent(
                "check icon",
                "form field",
                title,
                true,
                FormNameFragment.PAYMENTPLANSELECTIONFORM,
                PageCategory.OFFERSELECTORPAGE
            )
        }

        private fun sendFeElementClickEvent(itemName: String) {
            elementClickFeAnalyticsSenderApi.sendElementClickEvent(
                "form",
                itemName,
                PageCategory.OFFERSELECTORPAGE,
                eventType = ElementSectionFragment.BODY
            )
        }

        /**
         * Missing parts become empty strings and only the ends are trimmed. For title "Monthly", a
         * null description, price "9.99" and null savings, the result is "Monthly  9.99", keeping
         * the inner double space.
         */
        private fun createContentDescription(item: SubscriptionItemViewTypeFreemium): String {
            item.apply {
                return "$title ${description.orEmpty()} ${price.value} ${price.savings.orEmpty()}".trim()
            }
        }

        /**
         * A null text collapses the view with makeGone, while an empty string keeps it visible
         * with no text.
         */
        private fun DaznFontTextView.setTextOrHide(text: String?) {
            text?.let {
                this.text = it
                makeVisible()
            } ?: makeGone()
        }
    }

    data class SubscriptionItemViewTypeFreemium(
        val title: String,
        val description: String?,
        val discountedDescription: CharSequence? = null,
        val price: SubscriptionPrice,
        val selected: Boolean,
        val isTv: Boolean,
        val discountPrice: CharSequence? = null,
        val isAcquisition: Boolean = false,
        val isDiscountForSubscription: Boolean = false,
        val getPaymentPlanForFeEvent: PaymentPlan
    ) : ViewType {
        /**
         * onClick is not a constructor property, so data-class copy and equality ignore it, and
         * reading it before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var onClick: () -> Unit

        fun deepCopy(
            selected: Boolean = this.selected,
            isDiscountForSubscription: Boolean = this.isDiscountForSubscription
        ) = copy(selected = selected, isDiscountForSubscription = isDiscountForSubscription).apply {
            // copy() would leave the new instance's onClick uninitialized, so the callback is
            // carried over by hand.
            onClick = this@SubscriptionItemViewTypeFreemium.onClick
        }

        /**
         * Rows are matched by title alone, so two plans with the same title count as the same
         * item.
         */
        override fun areItemsTheSame(newItem: ViewType) = newItem is SubscriptionItemViewTypeFreemium && title == newItem.title

        @Suppress("MagicNumber")
        override val viewType get() = AdapterContentType.PLAN_SELECTOR_SUBSCRIPTION_ITEM_FREEMIUM.ordinal
    }

    companion object
}
