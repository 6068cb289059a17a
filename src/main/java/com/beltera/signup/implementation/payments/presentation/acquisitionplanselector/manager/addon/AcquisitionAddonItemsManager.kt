/*
 * Builds and holds two lists of add-on cards for the acquisition plan selector, each entry pairing
 * a view type with its Addon: acquisition add-ons and regular add-ons. A create call sorts and
 * trims the inputs, keeping fewer items on TV, and builds view types whose selection callbacks
 * write back into these same lists. The getters then read the current view types and the selected
 * add-ons. setDiscount moves the leading entries between the two lists. Selection state lives only
 * in the stored view types, which are replaced by copies on every toggle, so callers must read
 * again after a tap to see the change.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.addon

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.signup.api.acquisitionoffers.AcquisitionAddonItemViewType
import com.beltera.signup.api.acquisitionoffers.AcquisitionAddonItemsApi
import com.beltera.signup.api.contentful.PpvCardUiData
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import javax.inject.Inject

class AcquisitionAddonItemsManager @Inject constructor(
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val environmentApi: EnvironmentApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
) : AcquisitionAddonItemsApi {

    companion object {}

    /**
     * Regular add-on entries in display order. On TV this list holds at most one entry from
     * creation, but setDiscount(false) can also insert the acquisition entries at its front.
     */
    private val addonList = mutableListOf<Pair<AcquisitionAddonItemViewType, Addon>>()
    /**
     * Acquisition add-on entries. setDiscount(false) can empty this list and setDiscount(true) can
     * refill it from the front of addonList.
     */
    private val acquisitionAddonList = mutableListOf<Pair<AcquisitionAddonItemViewType, Addon>>()
    /**
     * Icons are matched to add-ons by tag in getAddonImage. When this is null, no icon is found
     * and the image URL becomes an empty string.
     */
    private var addonIcons: ArrayList<AdaptiveImage>? = null
    /**
     * Count of acquisition add-ons after sorting and trimming. setDiscount(true) uses it to decide
     * how many leading regular entries to move back.
     */
    private var acquisitionAddonsSize = 0
    /**
     * Only createAcquisitionMultiAddonItems sets this, and it stays true for the instance. It
     * raises the TV trim from one add-on to two and keeps the other selections on TV in
     * updateAddonList.
     */
    private var isConcurrentPpv = false

    /**
     * Rebuilds both lists from scratch, so a repeated call replaces the previous items instead of
     * appending to them.
     */
    override fun createAcquisitionAddonItems(
        acquisitionAddons: List<Addon>,
        addons: List<Addon>,
        addonIcons: ArrayList<AdaptiveImage>?,
        acquisitionAddonsSelectionAction: (selected: Boolean, areAddonSelected: Boolean) -> Unit
    ) {
        val sortedAcquisitionAddons = acquisitionAddons.getSortedAcquisitionAddons()
        // Must be stored before the loop below, because building each view type calls
        // getAddonImage, which reads addonIcons.
        this.addonIcons = addonIcons
        acquisitionAddonsSize = sortedAcquisitionAddons.size

        acquisitionAddonList.clear()
        // Only index 0 may start selected, and only when the pre-selection feature is visible.
        // Index 0 also gets the big image, and the other items get the "_small" tagged image.
        sortedAcquisitionAddons.forEachIndexed { index, acquisitionAddon ->
            val acquisitionAddonViewType = createAcquisitionAddonItemViewType(
                acquisitionAddon = acquisitionAddon,
                isSelected = index.shouldBePreselected(),
                itemIndex = index,
                acquisitionAddonsSelectionAction = acquisitionAddonsSelectionAction
            )
            acquisitionAddonList.add(acquisitionAddonViewType to acquisitionAddon)
        }

        // On TV with at least one acquisition add-on, the regular list is empty. On TV with none,
        // it keeps only the first sorted regular add-on. Elsewhere it keeps all of them, sorted.
        val sortedRegularAddons = addons.getSortedRegularAddons(sortedAcquisitionAddons.size)
        addonList.clear()
        sortedRegularAddons.forEachIndexed { index, addon ->
            val addonViewType = createAddonItemViewType(
                addon = addon,
                itemIndex = index,
                acquisitionAddonsSelectionAction = acquisitionAddonsSelectionAction
            )
            addonList.add(addonViewType to addon)
        }
    }

    /**
     * Card texts, caution text and the image come from the PpvCardUiData with the same
     * entitlementSetId, not from the formatter. addonList is neither cleared nor rebuilt here.
     */
    override fun createAcquisitionMultiAddonItems(
        acquisitionAddons: List<Addon>,
        addons: List<Addon>,
        ppvCardUiDataList: List<PpvCardUiData>,
        checkable: Boolean,
        acquisitionAddonsSelectionAction: (selected: Boolean, areAddonSelected: Boolean) -> Unit
    ) {
        // Must be set before sorting, because getSortedAcquisitionAddons reads it to keep two
        // items on TV instead of one.
        isConcurrentPpv = true
        val sortedAcquisitionAddons = acquisitionAddons.getSortedAcquisitionAddons()
        acquisitionAddonsSize = sortedAcquisitionAddons.size

        acquisitionAddonList.clear()
        sortedAcquisitionAddons.forEachIndexed { index, acquisitionAddon ->
            val acquisitionAddonViewType = createAcquisitionAddonItemViewType(
                acquisitionAddon = acquisitionAddon,
                isSelected = index == 0,
                itemIndex = index,
                acquisitionAddonsSelectionAction = acquisitionAddonsSelectionAction,
                ppvCardUiData = ppvCardUiDataList.find {
                    it.entitlementSetId == acquisitionAddon.entitlementSetId
                },
                isCheckable = checkable
            )
            acquisitionAddonList.add(acquisitionAddonViewType to acquisitionAddon)
        }
    }

    override fun getAcquisitionAddonViewTypes(): List<AcquisitionAddonItemViewType> {
        // Returns a new list of the current view types. Later toggles store new copies, so this
        // result does not follow them.
        return acquisitionAddonList.map { it.first }
    }

    override fun getAddonViewTypes(): List<AcquisitionAddonItemViewType> {
        return addonList.map { it.first }
    }

    override fun setDiscount(isDiscount: Boolean) {
        // On TV with exactly two acquisition cards, as the concurrent case produces there, the
        // discount toggle leaves both lists untouched.
        if (isTv() && acquisitionAddonList.size == 2)
            return
        if (isDiscount) {
            // Moves the leading regular addons back into the acquisition list
            if (addonList.isNotEmpty() && acquisitionAddonList.isEmpty()) {
                // Moves back the first acquisitionAddonsSize regular entries, hiding the border
                // and keeping selection. addonList must hold at least that many entries, otherwise
                // first() throws. Example: with 1 acquisition and 3 regular, setDiscount(false)
                // gives 0 and 4, and setDiscount(true) restores 1 and 3.
                repeat(acquisitionAddonsSize) {
                    val acquisitionAddonViewType = addonList.first().first.deepCopy(isBorderVisible = false, isSelected = addonList.first().first.isSelected)
                    acquisitionAddonList.add(acquisitionAddonViewType to addonList.first().second)
                    addonList.removeFirst()
                }
            }
        } else {
            // Inserting at the same index keeps the acquisition items in their original order at
            // the front of addonList, now with a visible border.
            acquisitionAddonList.forEachIndexed { index, item ->
                val addonViewType = item.first.deepCopy(isBorderVisible = true, isSelected = item.first.isSelected)
                addonList.add(index, addonViewType to item.second)
            }
            acquisitionAddonList.clear()
        }
    }

    /**
     * Acquisition selections come first, followed by regular ones, each in list order.
     */
    override fun getSelectedAddons(): List<Addon> {
        val selectedAddons = mutableListOf<Addon>()
        acquisitionAddonList.forEach { if (it.first.isSelected) selectedAddons.add(it.second) }
        addonList.forEach { if (it.first.isSelected) selectedAddons.add(it.second) }
        return selectedAddons
    }

    /**
     * Flips the entry at selectedItemIndex and sets every other entry in place from a copied view
     * type. Off TV, the others keep their state, so several items can be selected. On TV they are
     * cleared, making a single choice, unless the concurrent mode is on. Example: on TV, not
     * concurrent, tapping 0 in [false, true] gives [true, false].
     */
    private fun MutableList<Pair<AcquisitionAddonItemViewType, Addon>>.updateAddonList(
        selectedItemIndex: Int
    ) {
        if (this.isNotEmpty()) {
            forEachIndexed { index, addonViewType ->
                val isSelected = when {
                    index == selectedItemIndex -> !addonViewType.first.isSelected
                    isConcurrentPpv && isTv() -> addonViewType.first.isSelected
                    !isTv() -> addonViewType.first.isSelected
                    else -> false
                }
                this[index] = addonViewType.first.deepCopy(
                    isBorderVisible = addonViewType.first.isBorderVisible,
                    isSelected = isSelected
                ) to addonViewType.second
            }
        }
    }

    private fun setSelectedAddons(selectedItemIndex: Int) {
        acquisitionAddonList.updateAddonList(selectedItemIndex)
        // On TV the same index is applied to both lists, so the item at that position in the
        // regular list is flipped too.
        if (isTv()) addonList.updateAddonList(selectedItemIndex)
    }

    private fun createAcquisitionAddonItemViewType(
        acquisitionAddon: Addon,
        isSelected: Boolean,
        itemIndex: Int,
        acquisitionAddonsSelectionAction: (
            selected: Boolean,
            areAddonSelected: Boolean
        ) -> Unit
    ) = AcquisitionAddonItemViewType(
        title = signUpStepsFormatterApi.getAddonTitle(acquisitionAddon),
        date = signUpStepsFormatterApi.getAddonDate(acquisitionAddon),
        price = acquisitionAddon.billingRate,
        purchasedLabel = signUpStepsFormatterApi.getAddonPurchasedLabel(),
        description = getAddonDescription(acquisitionAddon),
        ppvLabel = signUpStepsFormatterApi.getBuyAddonTitle(),
        isSelected = isSelected,
        isBorderVisible = true,
        acquisitionPurchaseCaution = signUpStepsFormatterApi.getPpvPurchaseCaution(),
        imageUrlSpecification = getAddonImage(
            acquisitionAddon = acquisitionAddon,
            isBigImage = itemIndex == 0
        ),
        isTv = isTv(),
        checkable = true,
        itemIndex = itemIndex,
        entitlementId = acquisitionAddon.entitlementSetId
    ).apply {
        // Off TV the toggle happens here, before the outer callback is notified. On TV,
        // acquisitionSelectionAction does the toggle, so each tap flips the item exactly once.
        acquisitionAddonSelectionAction = { selectedItemIndex ->
            if (!isTv()) setSelectedAddons(selectedItemIndex)
            acquisitionSelectionAction(
                acquisitionAddonsSelectionAction,
                selectedItemIndex
            )
        }
    }

    /**
     * Builds a concurrent card whose content comes from ppvCardUiData. Whether the card can be
     * checked comes from the caller, not a fixed true.
     */
    private fun createAcquisitionAddonItemViewType(
        acquisitionAddon: Addon,
        isSelected: Boolean,
        itemIndex: Int,
        acquisitionAddonsSelectionAction: (
            selected: Boolean,
            areAddonSelected: Boolean
        ) -> Unit,
        ppvCardUiData: PpvCardUiData?,
        isCheckable: Boolean
    ) = AcquisitionAddonItemViewType(
        title = ppvCardUiData?.title.orEmpty(),
        date = AddonStartDateString.FormattedString(ppvCardUiData?.date.orEmpty()),
        price = acquisitionAddon.billingRate,
        purchasedLabel = signUpStepsFormatterApi.getAddonPurchasedLabel(),
        description = ppvCardUiData?.description.orEmpty(),
        ppvLabel = signUpStepsFormatterApi.getBuyAddonTitle(),
        isSelected = isSelected,
        isBorderVisible = true,
        acquisitionPurchaseCaution = ppvCardUiData?.info.orEmpty(),
        imageUrlSpecification = ppvCardUiData?.backgroundImage,
        isTv = isTv(),
        checkable = isCheckable,
        itemIndex = itemIndex,
        concurrent = true,
        entitlementId = acquisitionAddon.entitlementSetId
    ).apply {
        // Unlike the single variant, this does not toggle off TV. Only the TV path inside
        // acquisitionSelectionAction changes the stored selection.
        acquisitionAddonSelectionAction = { selectedItemIndex ->
            acquisitionSelectionAction(
                acquisitionAddonsSelectionAction,
                selectedItemIndex
            )
        }
    }

    private fun getAddonDescription(acquisitionAddon: Addon) =
        when {
            // On TV the description text does not depend on the add-on.
            isTv() -> signUpStepsFormatterApi.getAddonDescriptionForTvAcquisition()
            else -> signUpStepsFormatterApi.getAddonDescription(acquisitionAddon)
        }

    /**
     * Always asks for the big image, and unlike acquisition items it sets no selection value here.
     */
    private fun createAddonItemViewType(
        addon: Addon,
        itemIndex: Int,
        acquisitionAddonsSelectionAction: (
            selected: Boolean,
            areAddonSelected: Boolean
        ) -> Unit
    ) = AcquisitionAddonItemViewType(
        title = signUpStepsFormatterApi.getAddonTitle(addon),
        date = signUpStepsFormatterApi.getAddonDate(addon),
        price = addon.billingRate,
        purchasedLabel = signUpStepsFormatterApi.getAddonPurchasedLabel(),
        description = signUpStepsFormatterApi.getAddonDescription(addon),
        ppvLabel = signUpStepsFormatterApi.getBuyAddonTitle(),
        isBorderVisible = true,
        imageUrlSpecification = getAddonImage(
            acquisitionAddon = addon,
            isBigImage = true
        ),
        isTv = isTv(),
        checkable = true,
        itemIndex = itemIndex,
        entitlementId = addon.entitlementSetId
    ).apply {
        acquisitionAddonSelectionAction = { selectedItemIndex ->
            if (!isTv()) {
                // Off TV only the regular list is toggled, leaving the acquisition list as it is.
                addonList.updateAddonList(
                    selectedItemIndex = selectedItemIndex
                )
            }
            acquisitionSelectionAction(
                acquisitionAddonsSelectionAction,
                selectedItemIndex
            )
        }
    }

    private fun acquisitionSelectionAction(
        acquisitionAddonsSelectionAction: (
            selected: Boolean,
            areAddonSelected: Boolean
        ) -> Unit,
        itemIndex: Int
    ) {
        if (isTv()) setSelectedAddons(itemIndex)
        // The first argument checks only the acquisition list. The second falls back to the
        // regular list when the acquisition list is empty, for example after setDiscount(false).
        val isAcquisitionAnyAddOnSelected = acquisitionAddonList.any { it.first.isAcquisition && it.first.isSelected }
        acquisitionAddonsSelectionAction(isAcquisitionAnyAddOnSelected, isAcquisitionAddOnSelected())
    }

    private fun isAcquisitionAddOnSelected(): Boolean =
        when {
            // The first non-empty list decides the result, so entries in addonList are ignored
            // while the acquisition list holds anything.
            acquisitionAddonList.isNotEmpty() -> acquisitionAddonList.any { it.first.isAcquisition && it.first.isSelected }
            addonList.isNotEmpty() -> addonList.any { it.first.isAcquisition && it.first.isSelected }
            else -> false
        }

    private fun List<Addon>.getSortedAcquisitionAddons(): List<Addon> {
        val acquisitionAddons = this.sortedWith(AcquisitionAddonItemsManagerGetSortedAcquisitionAddonsInlinedSortedByClosure())
        val numberOfAddonsToReturn = if (isConcurrentPpv) 2 else 1
        // Off TV, all sorted acquisition add-ons are kept. On TV, only the first one is kept, or
        // the first two in concurrent mode.
        return if (isTv()) acquisitionAddons.take(numberOfAddonsToReturn) else acquisitionAddons
    }

    private fun getAddonImage(acquisitionAddon: Addon, isBigImage: Boolean): String? {
        val adaptiveImage = addonIcons?.find {
            // Big images match the plain entitlementSetId tag, and small images match the same id
            // with "_small" appended. Icons without tags never match.
            val entitlementSetId = if (isBigImage) acquisitionAddon.entitlementSetId else acquisitionAddon.entitlementSetId + "_small"
            it.tags?.contains(entitlementSetId) ?: false
        }
        return adaptiveImage.getUrl()
    }

    private fun List<Addon>.getSortedRegularAddons(acquisitionAddonsCount: Int): List<Addon> {
        return if (isTv() && acquisitionAddonsCount > 0) emptyList()
        else if (isTv()) this.sortedWith(AcquisitionAddonItemsManagerGetSortedRegularAddonsInlinedSortedByClosure()).take(1)
        else this.sortedWith(AcquisitionAddonItemsManagerGetSortedRegularAddonsInlinedSortedByClosure2())
    }

    private fun isTv(): Boolean = environmentApi.isTv()

    /**
     * True only for the first item and only while the pay-per-view pre-selection feature is
     * visible.
     */
    private fun Int.shouldBePreselected(): Boolean = this == 0 && isPreSelectionAvailable()

    private fun isPreSelectionAvailable(): Boolean = featureAvailabilityApi.getPayPerViewPlanPreSelectionAvailability().isFeatureVisible()

    private fun AdaptiveImage?.getUrl(): String? {
        // With no icon found the result is an empty string, not null.
        if (this == null) return ""
        var adaptiveUrl: CDAAsset? = null
        // Picks the asset for the device, in order TV, then tablet, then mobile. If that asset is
        // missing it falls back to default, and the result is null only when default is also
        // missing.
        when {
            environmentApi.isTv() -> adaptiveUrl = livingRoom
            environmentApi.isTablet() -> adaptiveUrl = tablet
            else -> adaptiveUrl = mobile
        }
        if (adaptiveUrl == null) adaptiveUrl = default
        return adaptiveUrl?.toUrl()
    }

    /**
     * Requests the image over HTTPS in WebP format.
     */
    private fun CDAAsset.toUrl(): String = this.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp))
}
