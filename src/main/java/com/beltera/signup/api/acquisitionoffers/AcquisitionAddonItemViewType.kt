/*
 * Holds the display data for one add-on row in a delegate-adapter list, plus two click callbacks
 * declared in the class body. Because the callbacks sit outside the constructor, equals, hashCode
 * and copy ignore them, so deepCopy has to carry the selection callback over by hand.
 */
package com.beltera.signup.api.acquisitionoffers

import com.beltera.extensions.doNothing
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class AcquisitionAddonItemViewType(
    val title: String,
    val date: AddonStartDateString,
    val price: String,
    val purchasedLabel: String,
    val description: String,
    private val ppvLabel: String,
    var isSelected: Boolean = false,
    val isAcquisition: Boolean = false,
    val isBorderVisible: Boolean = false,
    val acquisitionPurchaseCaution: String = "",
    val imageUrlSpecification: String? = null,
    val isTv: Boolean,
    val checkable: Boolean,
    val itemIndex: Int,
    private val concurrent: Boolean = false,
    val entitlementId: String? = null
) : ViewType {
    var eventPurchasedAction: () -> Unit = { doNothing() }
    var acquisitionAddonSelectionAction: (Int) -> Unit = { _ -> }
    fun deepCopy(isBorderVisible: Boolean, isSelected: Boolean): AcquisitionAddonItemViewType {
        // copy() gives the body callbacks their default values, so the selection action is
        // reassigned here, while eventPurchasedAction keeps its no-op default on the copy.
        return copy(isSelected = isSelected, isBorderVisible = isBorderVisible).also {
            it.acquisitionAddonSelectionAction = acquisitionAddonSelectionAction
        }
    }
    /**
     * Row identity rests on the title alone, so two add-ons with the same title count as the same
     * item.
     */
    override fun areItemsTheSame(newItem: ViewType) = newItem is AcquisitionAddonItemViewType && title == newItem.title
    /**
     * The concurrent flag picks the multi-add-on layout; the id is an enum ordinal, so it changes
     * if AdapterContentType is reordered.
     */
    override val viewType: Int get() = if(concurrent) {
        AdapterContentType.PLAN_SELECTOR_ACQUISITION_MULTI_ADDON_ITEM.ordinal
    } else {
        AdapterContentType.PLAN_SELECTOR_ACQUISITION_ADDON_ITEM.ordinal
    }
}
