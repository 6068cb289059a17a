/*
 * Describes one selectable content tier row for a delegate-adapter list, with its display text,
 * price, selection and focus flags, nested image and detail view types, and the plan data behind
 * it. The adapter routes the row by the ordinal of its content type. List diffing first matches
 * rows by name, then compares the display fields to decide whether to rebind. The click callbacks
 * sit outside the constructor, so each instance, copies included, needs them assigned before a
 * bound view invokes them.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import com.beltera.payments.api.model.Features
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class PriceRiseContentTierSelectorItemViewType(
    val name: String,
    val description: String,
    val price: CharSequence,
    val isSelected: Boolean,
    val competitionImagesItemViewTypes: List<ViewType>,
    val competitionImagesGridSpanCount: Int,
    val badgeExtras: BadgeExtras,
    val featuresDescriptionExtras: FeaturesDescriptionExtras,
    val bestValueExtras: BestValueLabelExtras,
    val itemPosition: ItemPosition,
    val isFocused: Boolean,
    val seeDetailsExtras: SeeDetailsExtras,
    val features: Features?,
    val includedPlans: String?,
    val extraStreams: String?,
    val paymentPlan: PaymentPlan,
) : ViewType {

    override val viewType: Int get() {
        return AdapterContentType.PRICE_RISE_CONTENT_TIER_ITEM.ordinal
    }

    /**
     * These are declared in the body, so equals, hashCode and copy ignore both callbacks, and
     * reading either before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onClick: () -> Unit
    lateinit var onSeeDetailsClick: () -> Unit

    override fun areItemsTheSame(newItem: ViewType): Boolean {
        // A row of another type gives null here, and because name is non-null the comparison then
        // returns false.
        val newContent = newItem as? PriceRiseContentTierSelectorItemViewType
        return this.name == newContent?.name
    }

    override fun areContentsTheSame(newItem: ViewType): Boolean {
        val newContent = newItem as? PriceRiseContentTierSelectorItemViewType ?: return false
        // Price is compared as text because CharSequence implementations need not define value
        // equality. Features, includedPlans, extraStreams and paymentPlan are not part of this
        // comparison, so a change only in those leaves the contents equal.
        return this.price.toString() == newContent.price.toString() &&
                this.seeDetailsExtras == newContent.seeDetailsExtras &&
                this.isSelected == newContent.isSelected &&
                this.isFocused == newContent.isFocused &&
                this.competitionImagesItemViewTypes == newContent.competitionImagesItemViewTypes &&
                this.name == newContent.name &&
                this.description == newContent.description &&
                this.competitionImagesGridSpanCount == newContent.competitionImagesGridSpanCount &&
                this.badgeExtras == newContent.badgeExtras &&
                this.featuresDescriptionExtras == newContent.featuresDescriptionExtras &&
                this.bestValueExtras == newContent.bestValueExtras &&
                this.itemPosition == newContent.itemPosition
    }
}
