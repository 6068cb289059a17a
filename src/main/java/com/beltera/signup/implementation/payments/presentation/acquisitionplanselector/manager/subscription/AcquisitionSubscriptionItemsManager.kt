/*
 * Builds the subscription plan rows for an acquisition plan selector and keeps the payment flow's
 * selected offer in step with the row the user picks. createSubscriptionItems must run first: it
 * filters and sorts the offers, fills sortedOfferList, offers and subscriptionItemViewTypeList,
 * and pushes the first selection. selectSubscriptionItem and setDiscount then change rows in that
 * list by index, replacing them with deep copies, and call updateSelectedOffer. That call maps the
 * row back to a concrete offer and sends it to PaymentFlowApi. Feature flags are read on every
 * call and choose between the standard row type and the price-rise row type.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.offer.SelectedOffer
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.implementation.GetSortedOffersUseCase
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.model.AcquisitionOfferV2
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.PriceRiseSubscriptionItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.PriceRiseSubscriptionItemDelegateAdapter.PriceRiseSubscriptionItemViewType
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.SubscriptionItemDelegateAdapter.SubscriptionItemViewType
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.SubscriptionPrice
import com.beltera.ui.delegateadapter.ViewType
import javax.inject.Inject

class AcquisitionSubscriptionItemsManager @Inject constructor(
    private val paymentFlowApi: PaymentFlowApi,
    private val getSortedOffersUseCase: GetSortedOffersUseCase,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val environmentApi: EnvironmentApi,
) : AcquisitionSubscriptionItemsApi {

    /**
     * Set in createSubscriptionItems before any row is built, because getAcquisitionOfferV2 reads
     * it while building the V2 details.
     */
    private var isConcurrentPpv = false

    /**
     * Deduplicated, filtered and sorted offers; an index into this list is the same as an index
     * into subscriptionItemViewTypeList.
     */
    private var sortedOfferList = listOf<Offer>()
    /**
     * All offers for the selected entitlement set, grouped by skuId with duplicates kept, so
     * updateSelectedOffer can choose between the discounted and plain variant of one SKU.
     */
    private var offers = mapOf<String, List<Offer>>()
    /**
     * Handed out as-is by getSubscriptionItems, so callers see later row replacements made here.
     */
    private val subscriptionItemViewTypeList = mutableListOf<ViewType>()

    /**
     * V2 acquisition details need both the base acquisition flag and the V2 flag to be visible.
     */
    private fun acquisitionOffersV2Enabled() = featureAvailabilityApi.acquisitionOffersAvailability.isFeatureVisible() && featureAvailabilityApi.acquisitionOffersV2Availability.isFeatureVisible()

    override fun createSubscriptionItems(
        offersContainer: OffersContainer,
        onAction: (SubscriptionItemActionType) -> Unit,
    ) {
        // Stored before the loop below, since getAcquisitionOfferV2 uses it for each row's
        // discounted price text.
        isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
        // Duplicates per skuId are removed first, keeping the acquisition one, and then only
        // offers in the selected offer's entitlement set are kept.
        val offersToDisplay = offersContainer.offers.getOffersToDisplay()
        // Null unless an acquisition offer among the displayed ones includes at least one of the
        // container's add-ons.
        val acquisitionOffer = getAcquisitionOffer(offersToDisplay, offersContainer.addons)
        sortedOfferList = getSortedOffersUseCase.execute(offersToDisplay)
        // Is -1 when there is no acquisition offer, so no row is then marked as acquisition.
        val acquisitionOffsetIndex = sortedOfferList.indexOf(acquisitionOffer)
        // For example, with sorted [A, B, C] and B as acquisition offer, row 1 is both selected
        // and acquisition; with none, row 0 is selected and no row is acquisition.
        val selectedOfferIndex = if (acquisitionOffer == null) 0 else acquisitionOffsetIndex
        // Unlike offersToDisplay, duplicates are kept here so each SKU group can hold both the
        // discounted and plain offer.
        offers = offersContainer.offers.getUnfilteredOffersToDisplay().groupBy { it.skuId }
        // Cleared so that a repeated call rebuilds the rows instead of appending to old ones.
        subscriptionItemViewTypeList.clear()
        sortedOfferList.forEachIndexed { index, offer ->
            val isSelected = index == selectedOfferIndex
            val isAcquisition = index == acquisitionOffsetIndex

            // The other methods check this same flag and use safe casts, so rows of the other type
            // are skipped silently if the flag differs between calls.
            val viewType = if (isPriceRiseAvailable()) {
                createPriceRiseSubscriptionItemViewType(
                    offer,
                    offersContainer.offers,
                    isSelected,
                    isAcquisition,
                    AcquisitionSubscriptionItemsManagerCreateSubscriptionItemsItemClosure2x1(onAction, index, isAcquisition),
                    AcquisitionSubscriptionItemsManagerCreateSubscriptionItemsItemClosure2x2(onAction, index, isAcquisition),
                )
            } else {
                createSubscriptionItemViewType(
                    offer,
                    offersContainer.offers,
                    isSelected,
                    isAcquisition,
                    AcquisitionSubscriptionItemsManagerCreateSubscriptionItemsItemClosure2x3(onAction, index, isAcquisition),
                    AcquisitionSubscriptionItemsManagerCreateSubscriptionItemsItemClosure2x4(onAction, index, isAcquisition),
                )
            }

            subscriptionItemViewTypeList.add(viewType)
        }
        // Pushes the initial selection to the payment flow; with no offers the size guard in
        // updateSelectedOffer makes this do nothing.
        updateSelectedOffer(selectedOfferIndex)
    }

    override fun getSubscriptionItems() = subscriptionItemViewTypeList

    override fun selectSubscriptionItem(selectedIndex: Int) {
        // Only rows whose selected state actually changes are replaced, so the other rows keep
        // their identity in the list.
        subscriptionItemViewTypeList.forEachIndexed { index, subscriptionItem ->
            val isSelected = index == selectedIndex
            if (isPriceRiseAvailable()) {
                (subscriptionItem as? PriceRiseSubscriptionItemViewType)?.let { itemViewType ->
                    if (itemViewType.selected != isSelected) {
                        subscriptionItemViewTypeList[index] = itemViewType.deepCopy(selected = isSelected)
                    }
                }
            } else {
                (subscriptionItem as? SubscriptionItemViewType)?.let { itemViewType ->
                    if (itemViewType.selected != isSelected) {
                        subscriptionItemViewTypeList[index] = itemViewType.deepCopy(selected = isSelected)
                    }
                }
            }
        }
        // The add-on flag is left at its default of false here, so a new selection reports the
        // acquisition add-on as not selected.
        updateSelectedOffer(selectedIndex)
    }

    /**
     * Price-rise and non-V2 rows change only when they are acquisition rows; in V2 every row is
     * rewritten when its add-on flag differs, but only acquisition rows may get the discount.
     */
    override fun setDiscount(isDiscount: Boolean, isAcquisitionAddOnSelected: Boolean) {
        subscriptionItemViewTypeList.forEachIndexed { index, subscriptionItem ->
            if (isPriceRiseAvailable()) {
                (subscriptionItem as? PriceRiseSubscriptionItemViewType)?.takeIf { it.isAcquisition }?.let { itemViewType ->
                    if (itemViewType.isDiscountForSubscription != isDiscount) {
                        subscriptionItemViewTypeList[index] =
                            itemViewType.deepCopy(isDiscountForSubscription = isDiscount)
                        // The row is replaced before this call because updateSelectedOffer reads
                        // isDiscountForSubscription back from the list.
                        if (itemViewType.selected) updateSelectedOffer(index, isAcquisitionAddOnSelected)
                    }
                }
            } else {
                (subscriptionItem as? SubscriptionItemViewType)?.let { itemViewType ->
                    if (acquisitionOffersV2Enabled()) {
                        // The check is on the add-on flag, not on the discount, so a change of
                        // isDiscount alone does not rewrite a V2 row.
                        if (itemViewType.acquisitionOfferV2?.isAcquisitionAddOnSelected != isAcquisitionAddOnSelected) {
                            subscriptionItemViewTypeList[index] =
                                itemViewType.deepCopy(
                                    isDiscountForSubscription = isDiscount && itemViewType.isAcquisition,
                                    acquisitionOfferV2 = itemViewType.acquisitionOfferV2?.copy(isAcquisitionAddOnSelected = isAcquisitionAddOnSelected),
                                )
                            if (itemViewType.selected) updateSelectedOffer(index, isAcquisitionAddOnSelected)
                        }
                    } else if (itemViewType.isAcquisition && itemViewType.isDiscountForSubscription != isDiscount) {
                        subscriptionItemViewTypeList[index] =
                            itemViewType.deepCopy(isDiscountForSubscription = isDiscount)
                        if (itemViewType.selected) updateSelectedOffer(index, isAcquisitionAddOnSelected)
                    }
                }
            }
        }
    }

    /**
     * Groups keep the order of first occurrence; a skuId with two or more offers and no
     * acquisition offer among them gives null and is dropped by filterNotNull.
     */
    private fun List<Offer>.filterOutDuplicatedOffers() = groupBy { it.skuId }
        // if we have more than one offer with the same skuId we pick the acquisition one
        // (in case when we have only one offer we pick it)
        .map { (_, offers) ->
            offers.find { offers.size == 1 || it.isAcquisitionOffer }
        }
        .filterNotNull()

    /**
     * The discount price is set only for the acquisition row, and the discount label puts the
     * price of the first acquisition offer in the full list into the placeholder.
     */
    private fun createSubscriptionItemViewType(
        offer: Offer,
        offers: List<Offer>,
        isSelected: Boolean,
        isAcquisition: Boolean,
        onClickAction: () -> Unit,
        onFocusChange: () -> Unit,
    ) =
        SubscriptionItemViewType(
            title = signUpStepsFormatterApi.getOfferTitle(offer),
            description = signUpStepsFormatterApi.getOfferDescription(offer),
            discountedDescription = signUpStepsFormatterApi.getDiscountedOfferDescription(offer),
            price = SubscriptionPrice(
                value = signUpStepsFormatterApi.getOfferPrice(offer),
                savings = signUpStepsFormatterApi.getBestValueText(offer)
            ),
            selected = isSelected,
            isTv = isTv(),
            discountPrice = setDiscountPrice(isAcquisition, offer),
            isDiscountForSubscription = isAcquisition,
            isAcquisition = isAcquisition,
            acquisitionOfferV2 = getAcquisitionOfferV2(offer),
            discountLabel = signUpStepsFormatterApi.getAddonDiscountDescription()
                .replace("%{discountPrice}", getFormattedPriceForAcquisitionOffer(offers)),
            productGroup = offer.productGroup,
            entitlementId = offer.entitlementSetId.toString()
        ).apply {
            // Click and focus handlers are assigned after construction, each wrapping the callback
            // built for this row in createSubscriptionItems.
            onClick = AcquisitionSubscriptionItemsManagerCreateSubscriptionItemViewTypeClosure1x1(onClickAction)
            this.onFocusChange = AcquisitionSubscriptionItemsManagerCreateSubscriptionItemViewTypeClosure1x2(onFocusChange)
        }

    /**
     * Gives an empty string when no offer is an acquisition offer or it has no acquisition price
     * phase.
     */
    private fun getFormattedPriceForAcquisitionOffer(offersToCheck: List<Offer>): String {
        val offer: Offer? = offersToCheck.firstOrNull { it.isAcquisitionOffer }
        return offer?.acquisitionPricePhase?.formattedPrice.orEmpty()
    }

    /**
     * Unlike the standard row, savings here are computed against the whole offer list, and a row
     * counts as monthly unless the offer is the unlimited annual plan for its tier badge.
     */
    private fun createPriceRiseSubscriptionItemViewType(
        offer: Offer,
        offers: List<Offer>,
        isSelected: Boolean,
        isAcquisition: Boolean,
        onClickAction: () -> Unit,
        onFocusChange: () -> Unit
    ) = PriceRiseSubscriptionItemViewType(
        title = signUpStepsFormatterApi.getOfferTitle(offer),
        description = signUpStepsFormatterApi.getOfferDescription(offer),
        discountedDescription = signUpStepsFormatterApi.getDiscountedOfferDescription(offer),
        price = SubscriptionPrice(
            value = signUpStepsFormatterApi.getOfferPrice(offer),
            savings = signUpStepsFormatterApi.getOfferSaving(offer, offers)
        ),
        selected = isSelected,
        isDiscountForSubscription = isAcquisition,
        discountPrice = setDiscountPrice(isAcquisition, offer),
        isAcquisition = isAcquisition,
        isTv = isTv(),
        priceRiseFeatures = PriceRiseSubscriptionItemDelegateAdapter.PriceRiseFeatures(
            plus = signUpStepsFormatterApi.getPriceRisePlus(),
            isMonthly = !offer.isTierUnlimitedAnnualPlan(
                signUpStepsFormatterApi.getTierBadge(offer.entitlementSetId)
            ),
            extraStreamsDescription = signUpStepsFormatterApi.getPriceRiseExtraStreamsMonthly(offer),
        ),
        paymentPlan = offer.paymentPlan
    ).apply {
        onClick = AcquisitionSubscriptionItemsManagerCreatePriceRiseSubscriptionItemViewTypeClosure1x1(onClickAction)
        this.onFocusChange = AcquisitionSubscriptionItemsManagerCreatePriceRiseSubscriptionItemViewTypeClosure1x2(onFocusChange)
    }

    // the acquisition offer is only used when it includes one of the available add-ons
    private fun getAcquisitionOffer(offers: List<Offer>, addons: List<Addon>): Offer? {
        // Only the first acquisition offer is considered even if several exist.
        val acquisitionOffer = offers.find { it.isAcquisitionOffer }
        return when {
            // A null acquisitionOffer makes every check false, and an empty add-on list gives null
            // as well.
            addons.any { acquisitionOffer?.includesAddon(it.entitlementSetId) == true } -> acquisitionOffer
            else -> null
        }
    }

    /**
     * A new row starts with the add-on selected; setDiscount later changes that flag with copy.
     */
    private fun getAcquisitionOfferV2(offer: Offer): AcquisitionOfferV2? = when {
        acquisitionOffersV2Enabled() -> AcquisitionOfferV2(
            description = signUpStepsFormatterApi.getSubscriptionDescription(offer),
            discountedPrice = signUpStepsFormatterApi.getDiscountedOfferDescription(offer, isConcurrentPpv),
            subscriptionPrice = signUpStepsFormatterApi.getOfferPrice(
                offer = offer,
                isAcquisitionOfferV2 = true,
            ),
            cancelSubscriptionDescription = signUpStepsFormatterApi.getCancelSubscriptionNote(offer),
            isAcquisitionAddOnSelected = true,
            isMonthlyPlan = offer.paymentPlan == PaymentPlan.MONTHLY
        )
        else -> null
    }

    /**
     * Nothing is sent unless both lists hold the index, for example after an empty offer list with
     * index 0.
     */
    private fun updateSelectedOffer(index: Int, isAcquisitionAddOnSelected: Boolean = false) {
        if (sortedOfferList.size > index && subscriptionItemViewTypeList.size > index) {
            val isDiscount: Boolean? = if (isPriceRiseAvailable()) {
                (subscriptionItemViewTypeList[index] as? PriceRiseSubscriptionItemViewType)
                    ?.isDiscountForSubscription
            } else {
                (subscriptionItemViewTypeList[index] as? SubscriptionItemViewType)?.isDiscountForSubscription
            }

            // Nothing is sent if the row is not of the type the current flag expects, because the
            // cast then gives null.
            isDiscount?.let { isSelectedDiscount ->
                val unfilteredOfferList = sortedOfferList[index]
                // A SKU missing from the grouped map falls back to the sorted offer on its own.
                val offerList = offers[unfilteredOfferList.skuId] ?: listOf(unfilteredOfferList)
                // For example, a group of a plain offer and one with a tppOfferId gives the
                // tppOfferId offer when the row is discounted and the plain one otherwise; with no
                // match the sorted offer is used.
                val offerToSave = offerList.getOfferToSelect(isSelectedDiscount) ?: unfilteredOfferList
                paymentFlowApi.updateSelectedOffer(
                    SelectedOffer(
                        offer = offerToSave,
                        isDiscounted = isSelectedDiscount,
                        isAcquisitionAddOnSelected = isAcquisitionAddOnSelected
                    )
                )
            }
        }
    }

    // discounted offers are the ones carrying a TPP offer id
    private fun List<Offer>.getOfferToSelect(isDiscounted: Boolean): Offer? =
        find { if (isDiscounted) it.tppOfferId != null else it.tppOfferId == null }

    /**
     * Deduplication happens before the entitlement filter, so the acquisition offer of a SKU is
     * kept only if it is in the selected entitlement set.
     */
    private fun List<Offer>.getOffersToDisplay(): List<Offer> =
        filterOutDuplicatedOffers().getUnfilteredOffersToDisplay()

    /**
     * The selected offer is read for each element, so the result follows whatever offer the
     * payment flow holds at call time.
     */
    private fun List<Offer>.getUnfilteredOffersToDisplay(): List<Offer> =
        filter { it.entitlementSetId == paymentFlowApi.getSelectedOffer()?.offer?.entitlementSetId }

    private fun setDiscountPrice(isAcquisition: Boolean, offer: Offer) =
        if (isAcquisition) {
            // Only acquisition rows get a discount price; other rows get null.
            signUpStepsFormatterApi.getAcquisitionOfferPrice(offer)
        } else null

    /**
     * Read on every call and not cached, so all methods see the current flag value.
     */
    private fun isPriceRiseAvailable(): Boolean =
        featureAvailabilityApi.priceRiseTierVariantAvailable.isFeatureVisible()

    private fun isTv() = environmentApi.isTv()

    companion object
}
