/*
 * Builds the plan-selector rows from payment offers and reports the selected offer to the payment
 * flow. createSubscriptionItems filters the offers, sorts them through GetSortedOffersUseCase and
 * turns each one into one of three row types, chosen by the freemium flag and the price-rise
 * check. It then marks the first row selected and reports that offer. selectSubscriptionItem
 * rebuilds every row with its new selection flag and reports the chosen sorted offer. Rows and
 * sorted offers share indexes, so createSubscriptionItems must run before selectSubscriptionItem,
 * and the freemium flag and price-rise check must pick the same row type on both calls.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.manager.subscription


import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.offer.SelectedOffer
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.GetSortedOffersUseCase
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.PriceRiseSubscriptionItemDelegateAdapter.PriceRiseFeatures
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.PriceRiseSubscriptionItemDelegateAdapter.PriceRiseSubscriptionItemViewType
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.SubscriptionItemDelegateAdapter.SubscriptionItemViewType
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.SubscriptionItemDelegateForDaznFreemiumAdapter.SubscriptionItemViewTypeFreemium
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.SubscriptionPrice
import com.beltera.ui.delegateadapter.ViewType

import javax.inject.Inject

class SubscriptionItemsAndroidManager @Inject constructor(private val getSortedOffersUseCase: GetSortedOffersUseCase,
                                                          private val paymentFlowApi: PaymentFlowApi,
                                                          private val featureAvailabilityApi: FeatureAvailabilityApi,
                                                          private val environmentApi: EnvironmentApi,
                                                          private val signUpStepsFormatterApi: SignUpStepsFormatterApi) : SubscriptionItemsManager {

    /**
     * Rows handed out by getSubscriptionItems; after createSubscriptionItems, row i describes
     * sortedOffer[i].
     */
    private val subscriptionList: MutableList<ViewType> = mutableListOf()

    /**
     * Set only by createSubscriptionItems; reading it earlier, as updateSelectedOffer does when
     * selectSubscriptionItem runs first, throws UninitializedPropertyAccessException.
     */
    lateinit var sortedOffer: List<Offer>
    /**
     * Set through setDaznFreemium and checked before the price-rise check when choosing row types,
     * so it must be set before createSubscriptionItems to take effect.
     */
    private var isDaznFreemium = false

    override fun createSubscriptionItems(offers: List<Offer>,
                                         paymentFlowData: PaymentFlowData,
                                         selectedTieredOffer: Offer?,
                                         onClickAction: (List<Offer>, Int) -> Unit) {
        // Rows are only appended below, so clearing first keeps rows from an earlier offer set out
        // of the new list.
        subscriptionList.clear()
        val offersToDisplay = getOffersToDisplay(offers, paymentFlowData, selectedTieredOffer)
        sortedOffer = getSortedOffersUseCase.execute(offersToDisplay)

        sortedOffer.forEachIndexed { index, offer ->
            val defaultSelectionIndex = 0
            val isSelected = index == defaultSelectionIndex
            // The callback receives the filtered list before sorting, together with this row's
            // position in the sorted list.
            val onClick = createOnClickAction(offersToDisplay, index, onClickAction)
            // Row type priority is freemium, then price-rise, then the default row; the full
            // offers list, not the filtered one, is passed in, so savings are worked out against
            // every offer.
            val subscriptionItem = when {
                isDaznFreemium -> {
                    createSubscriptionItemViewTypeFreemium(offer, offers, isSelected, onClick)
                }

                isPriceRiseAvailable() -> {
                    createPriceRiseSubscriptionItemViewType(offer, offers, isSelected, onClick)
                }

                else -> {
                    createSubscriptionItemViewType(offer, offers, isSelected, onClick)
                }
            }
            subscriptionList.add(subscriptionItem)
        }

        // Reports the first sorted offer as selected; when no offers remain after filtering, the
        // bounds check in updateSelectedOffer skips the report.
        updateSelectedOffer(0)
    }

    override fun selectSubscriptionItem(selectedIndex: Int) {
        // Each row is replaced by a deepCopy with the new flag rather than changed in place; the
        // casts assume the same branch as at creation, otherwise a ClassCastException is thrown.
        subscriptionList.forEachIndexed { index, subscriptionItem ->
            val isSelected = selectedIndex == index
            when {
                isDaznFreemium -> {
                    subscriptionItem as SubscriptionItemViewTypeFreemium
                    subscriptionList[index] = subscriptionItem.deepCopy(isSelected)
                }

                isPriceRiseAvailable() -> {
                    subscriptionItem as PriceRiseSubscriptionItemViewType
                    subscriptionList[index] = subscriptionItem.deepCopy(isSelected)
                }

                else -> {
                    subscriptionItem as SubscriptionItemViewType
                    subscriptionList[index] = subscriptionItem.deepCopy(isSelected)
                }
            }
        }

        // An index at or past the end still deselects every row but reports no offer.
        updateSelectedOffer(selectedIndex)
    }

    /**
     * Returns the backing list itself, so callers see later selection changes without calling
     * again.
     */
    override fun getSubscriptionItems(): List<ViewType> = subscriptionList

    override fun setDaznFreemium(isDaznFreemium: Boolean) {
        this.isDaznFreemium = isDaznFreemium
    }

    private fun getOffersToDisplay(offers: List<Offer>,
                                   paymentFlowData: PaymentFlowData,
                                   selectedTieredOffer: Offer?): List<Offer> {
        // Compose flows show only NFL offers. Other flows show offers sharing the tiered offer's
        // entitlementSetId; when the tiered offer is null, only offers with a null
        // entitlementSetId can match, so the result may be empty.
        return if (paymentFlowData.isComposeActivity) {
            offers.filter { it.productGroup == ProductGroup.NFL }
        } else {
            offers.filter { it.entitlementSetId == selectedTieredOffer?.entitlementSetId }
        }
    }

    private fun createSubscriptionItemViewTypeFreemium(offer: Offer,
                                                       offers: List<Offer>,
                                                       isSelected: Boolean,
                                                       onClickAction: () -> Unit): SubscriptionItemViewTypeFreemium {
        // This is the only row builder that passes isDaznFreemium to getOfferPrice.
        return SubscriptionItemViewTypeFreemium(title = signUpStepsFormatterApi.getOfferTitle(offer),
            description = signUpStepsFormatterApi.getOfferDescription(offer),
            discountedDescription = signUpStepsFormatterApi.getDiscountedOfferDescription(offer),
            price = SubscriptionPrice(value = signUpStepsFormatterApi.getOfferPrice(offer, isDaznFreemium),
                savings = signUpStepsFormatterApi.getOfferSaving(offer, offers)),
            selected = isSelected,
            isTv = environmentApi.isTv(),
            getPaymentPlanForFeEvent = offer.paymentPlan
        ).apply {
            onClick = onClickAction
        }
    }

    private fun createSubscriptionItemViewType(offer: Offer,
                                               offers: List<Offer>,
                                               isSelected: Boolean,
                                               onClickAction: () -> Unit): SubscriptionItemViewType {
        return SubscriptionItemViewType(title = signUpStepsFormatterApi.getOfferTitle(offer),
            description = signUpStepsFormatterApi.getOfferDescription(offer),
            discountedDescription = signUpStepsFormatterApi.getDiscountedOfferDescription(offer),
            price = SubscriptionPrice(value = signUpStepsFormatterApi.getOfferPrice(offer),
                savings = signUpStepsFormatterApi.getOfferSaving(offer, offers)),
            selected = isSelected,
            isTv = environmentApi.isTv(),
            productGroup = offer.productGroup,
            entitlementId = offer.entitlementSetId.toString()
        ).apply {
            onClick = onClickAction
            onFocusChange = {}
        }
    }

    private fun createPriceRiseSubscriptionItemViewType(offer: Offer,
                                                        offers: List<Offer>,
                                                        isSelected: Boolean,
                                                        onClickAction: () -> Unit): PriceRiseSubscriptionItemViewType {
        return PriceRiseSubscriptionItemViewType(title = signUpStepsFormatterApi.getOfferTitle(offer),
            description = signUpStepsFormatterApi.getOfferDescription(offer),
            discountedDescription = signUpStepsFormatterApi.getDiscountedOfferDescription(offer),
            price = SubscriptionPrice(value = signUpStepsFormatterApi.getOfferPrice(offer),
                savings = signUpStepsFormatterApi.getOfferSaving(offer, offers),),
            selected = isSelected,
            isTv = environmentApi.isTv(),
            priceRiseFeatures = PriceRiseFeatures(
                plus = signUpStepsFormatterApi.getPriceRisePlus(),
                isMonthly = !offer.isTierUnlimitedAnnualPlan(signUpStepsFormatterApi.getTierBadge(offer.entitlementSetId)),
                extraStreamsDescription = signUpStepsFormatterApi.getPriceRiseExtraStreamsMonthly(offer)
            ),
            paymentPlan = offer.paymentPlan
        ).apply {
            onClick = onClickAction
            onFocusChange = {}
        }
    }

    private fun createOnClickAction(offersToDisplay: List<Offer>,
                                    index: Int,
                                    onClickAction: (List<Offer>, Int) -> Unit): () -> Unit {
        // Captures offersToDisplay and index when the row is built, so a click always reports
        // those values, whatever the current selection.
        return {
            onClickAction(offersToDisplay, index)
        }
    }

    private fun updateSelectedOffer(index: Int) {
        // Both sizes are checked so that an index at or past the end of either list reports
        // nothing; for example, with three offers, index 3 is skipped.
        if (sortedOffer.size > index && subscriptionList.size > index) {
            val selectedOffer = SelectedOffer(offer = sortedOffer[index])
            paymentFlowApi.updateSelectedOffer(selectedOffer)
        }
    }

    /**
     * Evaluated on every call rather than stored, so a change in the feature flag between creation
     * and selection changes which cast selectSubscriptionItem applies; TV devices never get
     * price-rise rows.
     */
    private fun isPriceRiseAvailable() = featureAvailabilityApi.priceRiseTierVariantAvailable.isFeatureVisible() && !environmentApi.isTv()

    companion object
}
