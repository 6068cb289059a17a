/*
 * Contract for building plan selector items: createItems takes the offers, artwork, ppv card data
 * and update callbacks that receive item lists.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.coordinator

import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.OffersContainer
import com.beltera.signup.api.contentful.PpvCardUiData
import com.beltera.ui.delegateadapter.ViewType

interface AcquisitionPlanSelectorItemsCoordinatorApi {
    fun createItems(
        offersContainer: OffersContainer,
        updateSubscriptionAction: (List<ViewType>) -> Unit,
        updateAddonsAction: (List<ViewType>, List<ViewType>) -> Unit,
        onSubscriptionItemClick: () -> Unit,
        addonIcons: ArrayList<AdaptiveImage>?,
        ppvContentfulList: List<PpvCardUiData>,
        addonSelectedForPurchase: Addon?,
    )

    /**
     * Returns the add-ons currently chosen in the add-on list.
     */
    fun getSelectedAddons(): List<Addon>
}
