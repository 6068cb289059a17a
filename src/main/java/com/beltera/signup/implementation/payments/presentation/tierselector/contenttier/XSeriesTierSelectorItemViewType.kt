/*
 * Holds the display data for one selectable plan card in the content-tier list and tells the
 * diffing adapter how to compare cards. Identity is by name. Content compares every displayed
 * field but skips paymentPlan and the click callbacks. viewType routes the card to the
 * X_SERIES_CONTENT_TIER_ITEM delegate.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import com.beltera.payments.api.model.PaymentPlan
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class XSeriesTierSelectorItemViewType(
    val name: String,
    val description: String,
    val itemLogo: String?,
    val price: CharSequence,
    val isSelected: Boolean,
    private val itemPosition: ItemPosition,
    private val isFocused: Boolean,
    val tierOfferLabel: String?,
    val tierDiscountDescription: CharSequence?,
    val tierAfterDiscountText: CharSequence?,
    val isDiscountAvailable: Boolean,
    val seeDetailsExtras: SeeDetailsExtras,
    val paymentPlan: PaymentPlan
) : ViewType {
    /**
     * Names are non-null, so a newItem of another class yields null on the right and the result is
     * false.
     */
    override fun areItemsTheSame(newItem: ViewType) = name == (newItem as? XSeriesTierSelectorItemViewType)?.name

    /**
     * CharSequence fields are compared by toString. A styled "9.99" therefore equals a plain
     * "9.99", and a style-only change is not treated as new content. A change to paymentPlan alone
     * does not count either.
     */
    override fun areContentsTheSame(newItem: ViewType): Boolean {
        return (newItem as? XSeriesTierSelectorItemViewType)?.let { item ->
            price.toString() == item.price.toString() &&
                seeDetailsExtras == item.seeDetailsExtras &&
                isSelected == item.isSelected &&
                isFocused == item.isFocused &&
                name == item.name &&
                description == item.description &&
                itemPosition == item.itemPosition &&
                itemLogo == item.itemLogo &&
                tierOfferLabel == item.tierOfferLabel &&
                tierDiscountDescription?.toString() == item.tierDiscountDescription?.toString() &&
                tierAfterDiscountText?.toString() == item.tierAfterDiscountText?.toString() &&
                isDiscountAvailable == item.isDiscountAvailable
        } ?: false
    }

    /**
     * These are not constructor properties, so data-class equals, hashCode and copy leave them
     * out, and a copy starts with them unset. Reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClick: () -> Unit
    lateinit var onSeeDetailsClick: () -> Unit

    /**
     * The view-type int is the enum ordinal, so reordering AdapterContentType changes this value.
     */
    override val viewType get() = AdapterContentType.X_SERIES_CONTENT_TIER_ITEM.ordinal
}
