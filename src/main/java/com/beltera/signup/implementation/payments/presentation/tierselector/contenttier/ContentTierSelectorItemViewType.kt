/*
 * Describes one selectable content tier card for the delegate adapter. It supplies the identity
 * and content checks used when the list is diffed, and exposes the click handlers that the card's
 * views invoke.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import com.beltera.payments.api.model.PaymentPlan
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

/**
 * Row for one content tier in the tier selector. Click handlers live outside the constructor, so
 * equals, hashCode and copy ignore them.
 */
data class ContentTierSelectorItemViewType(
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
    val paymentPlan: PaymentPlan,
) : ViewType {

    /**
     * This is the ordinal of AdapterContentType.CONTENT_TIER_ITEM, so reordering that enum changes
     * the value this row reports.
     */
    override val viewType: Int
        get() = AdapterContentType.CONTENT_TIER_ITEM.ordinal

    /**
     * Invoking either handler before it is assigned throws UninitializedPropertyAccessException,
     * and a copy() starts with both unassigned.
     */
    lateinit var onClick: () -> Unit
    lateinit var onSeeDetailsClick: () -> Unit

    /**
     * Identity is the tier name alone. A row of another type yields a null name and therefore
     * false, and two tiers with the same name count as the same row.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean =
        this.name == (newItem as? ContentTierSelectorItemViewType)?.name

    override fun areContentsTheSame(newItem: ViewType): Boolean {
        val newContent = newItem as? ContentTierSelectorItemViewType ?: return false
        // price is compared through toString, so prices that read the same but differ only in
        // spans count as equal. paymentPlan is not compared, so a change limited to it leaves the
        // content marked unchanged.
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
