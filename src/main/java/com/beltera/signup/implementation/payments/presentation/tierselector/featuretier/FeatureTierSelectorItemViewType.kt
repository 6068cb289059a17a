/*
 * Carries what one feature-tier card needs to render: name, formatted price, selection and focus
 * flags, feature rows, its ItemPosition and the PaymentPlan it stands for.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.featuretier

import com.beltera.payments.api.model.PaymentPlan
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.ItemPosition
import com.beltera.tieredpricing.api.adapter.model.FeatureTierDescriptionItemViewType
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class FeatureTierSelectorItemViewType(
    val name: String,
    val price: CharSequence,
    val isSelected: Boolean,
    val featuresItemViewTypes: List<FeatureTierDescriptionItemViewType>,
    val itemPosition: ItemPosition,
    val isFocused: Boolean,
    val paymentPlan: PaymentPlan
) : ViewType {
    override val viewType: Int
        get() = AdapterContentType.FEATURE_TIER_ITEM.ordinal
    /**
     * Items match by name only, so two tiers sharing a name count as the same item; any other
     * ViewType gives false.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean = name == (newItem as? FeatureTierSelectorItemViewType)?.name
    /**
     * Must be set before a click, since the bound click listener calls it and an unset lateinit
     * throws then.
     */
    lateinit var onClick: () -> Unit
}
