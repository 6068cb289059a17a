/*
 * Declares how add-on rows are built from acquisition and regular add-on lists, using either icon
 * images or pay-per-view card data, and how the built rows and the selected add-ons are read back.
 */
package com.beltera.signup.api.acquisitionoffers

import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.payments.api.model.Addon
import com.beltera.signup.api.contentful.PpvCardUiData

interface AcquisitionAddonItemsApi {

    /**
     * The callback reports two flags: whether an acquisition option is selected and whether an
     * add-on is selected.
     */
    fun createAcquisitionAddonItems(
        acquisitionAddons: List<Addon>,
        addons: List<Addon>,
        addonIcons: ArrayList<AdaptiveImage>?,
        acquisitionAddonsSelectionAction: (acquisitionOptionSelected: Boolean, addonSelected: Boolean) -> Unit
    )

    fun createAcquisitionMultiAddonItems(
        acquisitionAddons: List<Addon>,
        addons: List<Addon>,
        ppvCardUiDataList: List<PpvCardUiData>,
        checkable: Boolean,
        acquisitionAddonsSelectionAction: (acquisitionOptionSelected: Boolean, addonSelected: Boolean) -> Unit
    )

    fun getAddonViewTypes(): List<AcquisitionAddonItemViewType>
    fun getAcquisitionAddonViewTypes(): List<AcquisitionAddonItemViewType>
    fun getSelectedAddons(): List<Addon>
    fun setDiscount(isDiscount: Boolean)
}
