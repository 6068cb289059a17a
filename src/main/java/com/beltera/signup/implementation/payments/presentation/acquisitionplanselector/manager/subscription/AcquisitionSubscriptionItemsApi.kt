/*
 * Declares how subscription rows are built, selected and switched into discount mode, and exposes
 * the built rows as ViewType entries.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

import com.beltera.payments.api.model.OffersContainer
import com.beltera.ui.delegateadapter.ViewType

interface AcquisitionSubscriptionItemsApi {

    fun getSubscriptionItems(): List<ViewType>

    fun setDiscount(isDiscount: Boolean, isAcquisitionAddOnSelected: Boolean)

    /**
     * Row events come back through onAction as SubscriptionItemActionType values.
     */
    fun createSubscriptionItems(offersContainer: OffersContainer, onAction: (SubscriptionItemActionType) -> Unit)

    fun selectSubscriptionItem(selectedIndex: Int)

}
