/*
 * Decides whether content should carry a lock and builds the payment summary shown for the offer
 * chosen in the payment flow. The lock check is a chain of early exits: a feature flag, related
 * items with no entitlements, empty ids, TIER and then PPV ids in the current token, and only then
 * the available tiered offers and the token parsed from local preferences. Payment details read
 * the selected offer from paymentFlowApi and pick translated labels by payment plan and type. The
 * NFL path and the general path fill the same PaymentSubscriptionDetails. The general path also
 * adds the selected add-ons to the item count and the total price.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.datetime.api.DateTimeApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.markdown.MarkdownElement
import com.beltera.markdown.MarkdownParserApi
import com.beltera.myaccount.api.model.User
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.PaymentFormatterApi
import com.beltera.payments.api.PriceFormatterApi
import com.beltera.payments.api.addon.PaymentAddonApi
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.PaymentType
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.offer.SelectedOffer
import com.beltera.payments.api.offers.OffersApi
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.model.ContentEntitlement
import com.beltera.session.api.token.model.ProductType
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.signup.api.NFLGamePassBundleApi
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tieredpricing.api.adapter.model.ContentTierDetailItemViewType
import com.beltera.tieredpricing.api.model.PaymentSubscriptionDetails
import com.beltera.tieredpricing.translation.TieredPricingTranslatedStringsKeys
import com.beltera.tile.api.model.Tile
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.*

import javax.inject.Inject

/**
 * Contains business logic related to tiered pricing.
 */
class TieredPricingService @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val offersApi: OffersApi,
    private val paymentFlowApi: PaymentFlowApi,
    private val tierStringsApi: TierStringsApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val priceFormatterApi: PriceFormatterApi,
    private val paymentFormatterApi: PaymentFormatterApi,
    private val tokenEntitlementsApi: TokenEntitlementsApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val dateTimeApi: DateTimeApi,
    private val markdownParserApi: MarkdownParserApi,
    private val environmentApi: EnvironmentApi,
    private val paymentAddonApi: PaymentAddonApi,
    private val nflGamePassBundleApi: NFLGamePassBundleApi,
    private val userProfileApi: UserProfileApi,
    private val tokenParserApi: TokenParserApi
) : TieredPricingApi {

    /**
     * Holds the negation of the lock-icon feature's visibility. When it is true, isContentLocked
     * returns false for all content. Being lazy, it is read once on first use, so later flag
     * changes are not seen by this instance.
     */
    private val isLockIconAvailability: Boolean by lazy {
        !featureAvailabilityApi.lockIconAvailability.isFeatureVisible()
    }

    /**
     * If any related tile has an empty entitlement list, the flag passed is true and the tile
     * counts as unlocked. A tile with no related items passes false.
     */
    override fun isContentLocked(tile: Tile) = isContentLocked(tile.entitlementIds, tile.related.any { it.entitlementIds.isEmpty() })

    /**
     * Delegates to the same check as tiles, with the related-entitlement flag supplied by the
     * caller.
     */
    override fun isTvContentLocked(entitlementIds: List<String>, isRelatedEntitlementIdEmpty: Boolean) = isContentLocked(entitlementIds, isRelatedEntitlementIdEmpty)

    /**
     * Only TIER entitlements from the current token are compared here, so a PPV-only match returns
     * false. An empty input returns false before the token is read.
     */
    override fun areEntitlementsPurchased(entitlementIds: List<String>): Boolean {
        if (entitlementIds.isEmpty()) return false

        val tokenEntitlementIds = getTokenEntitlements(ProductType.TIER)
        val containsEntitlementInToken = entitlementIds.any { it in tokenEntitlementIds }

        return containsEntitlementInToken
    }

    /**
     * Returns true only when every early exit is passed. For example, with ids ["a"], token TIER
     * ids ["b"], no PPV ids, and a tiered offer whose entitlement lists "a", the result is locked
     * (true).
     */
    private fun isContentLocked(entitlementIds: List<String>, isRelatedEntitlementIdEmpty: Boolean): Boolean {
        if (isLockIconAvailability) {
            return false
        }
        if (isRelatedEntitlementIdEmpty) {
            return false
        }
        if (entitlementIds.isEmpty()) {
            return false
        }

        // Each call reads the entitlements afresh from tokenEntitlementsApi rather than caching
        // them.
        val tokenEntitlementIds = getTokenEntitlements(ProductType.TIER)
        val containsEntitlementInToken = entitlementIds.any { it in tokenEntitlementIds }
        if (containsEntitlementInToken) {
            return false
        }

        // A PPV entitlement unlocks content on its own, even when no tier covers it.
        val tokenPpvEntitlements = getTokenEntitlements(ProductType.PPV)
        val containsPpvEntitlementInToken = entitlementIds.any { it in tokenPpvEntitlements }
        if (containsPpvEntitlementInToken) {
            return false
        }

        // Only offers with a non-null entitlementSetId are treated as tiered offers. All other
        // offers take no part in matching.
        val offersWithTieredPricing = offersApi.getAvailableOffers().filter { it.entitlementSetId != null }
        // For each id, takes the first tiered offer whose entitlement ids contain it. The same
        // offer can appear more than once, but only whether the list is empty is used below.
        val offersMatchedToTileTier = entitlementIds
            .mapNotNull { offersWithTieredPricing.firstOrNull { offer -> offer.entitlement?.entitlementIds?.contains(it) == true } }

        // A separate source from the checks above: the token stored with the login data is parsed
        // and all of its product types are flattened together. If the login data was not read
        // validly from disk, this is empty.
        val hasSubscribedToPPV = entitlementIds.any { it in mapEntitlementsFromParsedToken() }

        // Reaching the else branch means offersMatchedToTileTier is empty, so the helper receives
        // an empty second list and returns true.
        return when {
            hasSubscribedToPPV -> false
            offersMatchedToTileTier.isNotEmpty() -> true
            else -> shouldShowLockIconWhenNoOffersFound(offersWithTieredPricing, offersMatchedToTileTier)
        }
    }

    /**
     * Returns false only when both lists are non-empty, and true if either one is empty.
     */
    private fun shouldShowLockIconWhenNoOffersFound(purchasableOffers: List<Offer>, offersWithTileEntitlements: List<Offer>): Boolean {
        if (purchasableOffers.isEmpty()) {
            return true
        }

        if (offersWithTileEntitlements.isEmpty()) {
            return true
        }

        return false
    }

    /**
     * nflFlow chooses the NFL summary. Otherwise the general path runs with its default product
     * group.
     */
    override fun getPaymentDetails(user: User?, nflFlow: Boolean): PaymentSubscriptionDetails? =
        if (nflFlow) getNflPaymentDetails(user) else getDaznPaymentDetails(user = user)

    /**
     * Returns null when no offer is selected in the payment flow. All other values come from that
     * one offer.
     */
    private fun getNflPaymentDetails(user: User?): PaymentSubscriptionDetails? {
        val selectedOffer = paymentFlowApi.getSelectedOffer()?.offer ?: return null

        // A free trial shows zero formatted in the offer's currency. A hard offer shows its
        // billingRate string unchanged.
        val initialAmount = when (selectedOffer.paymentType) {
            PaymentType.FREE_TRIAL -> priceFormatterApi.format(0.0f, selectedOffer.currency)
            PaymentType.HARD_OFFER -> selectedOffer.billingRate
        }

        // WEEKLY has no payment-detail line. That null also makes todayPriceDetails null further
        // down.
        val paymentDetail = when (selectedOffer.paymentPlan) {
            PaymentPlan.MONTHLY -> translation(mobile_ct_start_sub_pay_monthly)
            PaymentPlan.ANNUAL -> translation(mobile_ct_start_sub_pay_annually)
            PaymentPlan.INSTALMENTS -> translation(mobile_ct_start_sub_pay_instalment)
            PaymentPlan.ONETIME -> translation(mobile_ct_start_sub_pay_seasonally)
            PaymentPlan.WEEKLY -> null
        }

        // Recurring plans show a next-payment date. ONETIME and WEEKLY instead show expiry text
        // built from renewalDate.
        val nextPaymentDate = when (selectedOffer.paymentPlan) {
            PaymentPlan.MONTHLY -> getNextPaymentLabel(mobile_ct_start_sub_next_payment_monthly, selectedOffer)
            PaymentPlan.ANNUAL -> getNextPaymentLabel(mobile_ct_start_sub_next_payment_annually, selectedOffer)
            PaymentPlan.INSTALMENTS -> getNextPaymentLabel(mobile_ct_start_sub_next_payment_instalment, selectedOffer)
            PaymentPlan.ONETIME -> paymentFormatterApi.formatWeeklyPlanWithExpireDatePlaceholders(
                key = mob_nfl_gpi_subscription_name_SeasonPassPro_expire_details,
                date = selectedOffer.renewalDate
            )
            PaymentPlan.WEEKLY -> paymentFormatterApi.formatWeeklyPlanWithExpireDatePlaceholders(
                key = mob_nfl_gpi_subscription_name_weekly_expire_details,
                date = selectedOffer.renewalDate
            )
        }

        val paymentPlanTitle = when (selectedOffer.paymentPlan) {
            PaymentPlan.MONTHLY -> translation(mobile_monthly_plan_selector_title)
            PaymentPlan.ANNUAL -> translation(mob_nfl_gpi_signup_season_pro_pay_now)
            PaymentPlan.INSTALMENTS -> translation(mob_nfl_gpi_signup_NFL_instalmentPlan_name)
            PaymentPlan.ONETIME -> translation(mob_nfl_gpi_subscription_name)
            PaymentPlan.WEEKLY -> translation(mob_nfl_gpi_subscription_name_weekly)
        }

        // Prefers the email on the passed user, then the cached profile's email, and falls back to
        // an empty string.
        val email = user?.email ?: userProfileApi.getCachedUserProfile()?.email.orEmpty()

        // For recurring plans, a monthly free trial uses nextBillingDate and any other offer uses
        // renewalDate. A null date gives an empty label. One-time and weekly passes show fixed
        // no-autorenew text instead.
        val contractPeriodLabel = when (selectedOffer.paymentPlan) {
            PaymentPlan.MONTHLY,
            PaymentPlan.ANNUAL,
            PaymentPlan.INSTALMENTS -> (
                when (selectedOffer.isMonthlyFreeTrialPayment()) {
                    true -> selectedOffer.nextBillingDate
                    false -> selectedOffer.renewalDate
                }
                )?.let { paymentFormatterApi.formatNextBillingDatePlaceholders(mobile_ct_start_sub_cancel_anytime, it) }
                ?: ""
            PaymentPlan.ONETIME -> translation(mob_nfl_gpi_subscription_name_SeasonPassPro_no_autorenew)
            PaymentPlan.WEEKLY -> translation(mob_nfl_gpi_subscription_name_weeklypass_no_autorenew)
        }

        val nflOffers = offersApi.getAvailableOffers().filter { it.productGroup == ProductGroup.NFL }
        val subscriptionChangeTitle = translation(mob_nfl_gpi_signup_offerselection_total_today)
        // Null exactly when paymentDetail is null, which here means a WEEKLY plan.
        val todayPriceDetails: String? = selectedOffer.billingRate.takeIf { paymentDetail != null }
        // Empty for WEEKLY plans and the billing rate, or empty if that is null, for all others.
        val paymentPlanSummary = selectedOffer.billingRate.takeUnless {
            selectedOffer.paymentPlan == PaymentPlan.WEEKLY
        }.orEmpty()

        // True whenever the resolved email is not blank.
        val userAmount = email.isNotBlank()
        val changeButtonLabel = translation(mob_nfl_gpi_signup_ct_start_sub_change_cta)
        // The change option shows only when more than one NFL offer is available and at least one
        // of them is weekly.
        val isChangeSubscriptionVisible = nflOffers.size > 1 && nflOffers.any { it.paymentPlan == PaymentPlan.WEEKLY }
        val legalLabel = tierStringsApi.getLegalTierDescription(selectedOffer)
        val tierAdditionalDescription = tierStringsApi.getTierAdditionalDescription(
            entitlementSetId = selectedOffer.entitlementSetId
        )

        val viewTypes = getViewTypes(selectedOffer)

        // Arguments are positional, so their order must follow PaymentSubscriptionDetails'
        // parameter order. The false, "", "" and false literals are fixed for the NFL summary.
        return PaymentSubscriptionDetails(
            paymentPlanTitle,
            subscriptionChangeTitle,
            initialAmount,
            paymentDetail,
            todayPriceDetails,
            nextPaymentDate,
            paymentPlanSummary,
            email,
            userAmount,
            changeButtonLabel,
            contractPeriodLabel,
            isChangeSubscriptionVisible,
            legalLabel,
            tierAdditionalDescription,
            false,
            viewTypes,
            false,
            "",
            "",
            false
        )
    }

    /**
     * Picks the date shown for the next payment. A monthly free trial uses nextBillingDate and any
     * other offer uses renewalDate, each falling back to billingDate when null.
     */
    private fun getNextPaymentLabel(translatedKey: TranslatedStringsKeys, selectedOffer: Offer): String {
        val nextBillingDate = if (selectedOffer.isMonthlyFreeTrialPayment()) {
            selectedOffer.nextBillingDate ?: selectedOffer.billingDate
        } else {
            selectedOffer.renewalDate ?: selectedOffer.billingDate
        }

        return paymentFormatterApi.formatNextBillingDatePlaceholders(translatedKey, nextBillingDate)
    }

    /**
     * filteredProductGroup is DAZN by default and LIGASEGUNDA when called from
     * getLigaSegundaPaymentDetails. It changes the contract text and which tier count decides the
     * change option.
     */
    private fun getDaznPaymentDetails(user: User?, filteredProductGroup: ProductGroup = ProductGroup.DAZN): PaymentSubscriptionDetails? {
        val selectedOffer = paymentFlowApi.getSelectedOffer() ?: return null

        // Starts at zero in the offer's currency. FREE_TRIAL keeps this value and only HARD_OFFER
        // replaces it.
        var initialAmount: String = priceFormatterApi.format(0.0f, currencyCode = selectedOffer.offer.currency)

        when (selectedOffer.offer.paymentType) {

            PaymentType.FREE_TRIAL -> {
                // do nothing
            }
            PaymentType.HARD_OFFER -> {
                // A discounted hard offer shows the acquisition phase's formatted price, keeping
                // zero if there is no acquisition phase. An undiscounted one shows billingRate.
                initialAmount = if (selectedOffer.isDiscounted) {
                    selectedOffer.offer.acquisitionPricePhase?.formattedPrice ?: initialAmount
                } else {
                    selectedOffer.offer.billingRate
                }
            }
        }
        // Unlike the NFL path, every plan gets a detail line here, so none of these values is
        // null.
        val paymentDetail = when (selectedOffer.offer.paymentPlan) {
            PaymentPlan.MONTHLY -> translation(mobile_ct_start_sub_pay_monthly)
            PaymentPlan.ANNUAL -> translation(mobile_ct_start_sub_pay_annually)
            PaymentPlan.INSTALMENTS -> translation(mobile_ct_start_sub_pay_instalment)
            PaymentPlan.ONETIME -> translation(mobile_ct_start_sub_pay_SeasonPro_Upfront)
            PaymentPlan.WEEKLY -> translation(mobile_ct_start_sub_pay_weekly)
        }

        val nextPaymentKey = when (selectedOffer.offer.paymentPlan) {
            PaymentPlan.MONTHLY -> mobile_ct_start_sub_next_payment_monthly
            PaymentPlan.ANNUAL -> mobile_ct_start_sub_next_payment_annually
            PaymentPlan.INSTALMENTS -> mobile_ct_start_sub_next_payment_instalment
            PaymentPlan.ONETIME -> mobile_ct_start_sub_next_payment_SeasonPro_Upfront
            PaymentPlan.WEEKLY -> mobile_ct_start_sub_next_payment_weekly
        }

        val paymentPlanTitle = when (selectedOffer.offer.paymentPlan) {
            PaymentPlan.MONTHLY -> translation(mobile_monthly_plan_selector_title)
            PaymentPlan.ANNUAL -> translation(mobile_annual_plan_selector_title)
            PaymentPlan.INSTALMENTS -> translation(mobile_instalment_plan_selector_title)
            // ONETIME reuses the annual plan title.
            PaymentPlan.ONETIME -> translation(mobile_annual_plan_selector_title)
            PaymentPlan.WEEKLY -> translation(mobile_weekly_plan_selector_title)
        }

        // The date comes from getNextPaymentDate, which handles instalment capture dates that the
        // NFL path ignores.
        val billingDate = paymentFormatterApi.formatNextBillingDatePlaceholders(nextPaymentKey, getNextPaymentDate(selectedOffer.offer))

        val email = user?.email ?: userProfileApi.getCachedUserProfile()?.email.orEmpty()
        val changeCtaLabel = translation(mobile_ct_start_sub_change_cta)

        // Checked in order: the LIGASEGUNDA product group wins first, then an NFL bundle paired
        // with an instalment hard offer, then the generic cancel-anytime text.
        val contractPeriod = when {
            filteredProductGroup == ProductGroup.LIGASEGUNDA -> translate(TieredPricingTranslatedStringsKeys.mobile_liga_segunda_ct_start_sub_cancel_anytime)

            nflGamePassBundleApi.isNflBundleSelected && selectedOffer.offer.isInstalmentHardOfferPayment() -> {
                // entitlementSetId is compared as a string, so a null id becomes "null" and falls
                // to the else branch.
                when(selectedOffer.offer.entitlementSetId.toString()) {
                    "tier_bronze_de" -> getInstalmentText(mobile_nfl_bundle_tc_tier_bronze_de_month, selectedOffer.offer)
                    "tier_supersport_de" -> getInstalmentText(mobile_nfl_bundle_tc_tier_supersport_de_month, selectedOffer.offer)
                    "tier_gold_de" -> getInstalmentText(mobile_nfl_bundle_tc_tier_gold_de_month, selectedOffer.offer)
                    else -> {
                        val nextBillingDate = if (selectedOffer.offer.isMonthlyFreeTrialPayment()) selectedOffer.offer.nextBillingDate else selectedOffer.offer.renewalDate
                        // When the date is null, the whole label is empty, including the NFL
                        // bundle text.
                        val baseDate = nextBillingDate?.let { paymentFormatterApi.formatNextBillingDatePlaceholders(mobile_ct_start_sub_cancel_anytime, nextBillingDate) + getNFLIncludedText(selectedOffer.offer) }
                        baseDate ?: ""
                    }
                }
            }
            else -> {
                // Same date choice as the NFL path: nextBillingDate for a monthly free trial and
                // renewalDate otherwise, with the NFL bundle text appended when it applies.
                val nextBillingDate = if (selectedOffer.offer.isMonthlyFreeTrialPayment()) selectedOffer.offer.nextBillingDate else selectedOffer.offer.renewalDate
                nextBillingDate?.let { paymentFormatterApi.formatNextBillingDatePlaceholders(mobile_ct_start_sub_cancel_anytime, nextBillingDate) + getNFLIncludedText(selectedOffer.offer) }
                    ?: ""
            }
        }

        // Add-ons are read again inside getAddonsTotal, so the count and the total each take their
        // own snapshot.
        val addons = paymentAddonApi.getSelectedAddons()
        // Counts the plan itself plus each add-on. For example, two add-ons give "3".
        val totalItemsCount: String = (1 + addons.count()).toString()
        val paymentPlanTotal: String = getAddonsTotal(selectedOffer)
        // Discounted offers label the amount as the total paid today. Others use the plain
        // pay-today text.
        val newPricingModelLabel = if (selectedOffer.isDiscounted) translation(summary_totalPaidToday) else translation(mobile_ct_start_sub_pay_today)
        val areAddonsPurchased = addons.isNotEmpty()

        // The tier title replaces the plan title whenever shouldDisplayTierTitle allows it. The
        // change option needs more than one tier in the filtered product group.
        return PaymentSubscriptionDetails(
            if (shouldDisplayTierTitle(selectedOffer.offer)) tierStringsApi.getTierTitle(selectedOffer.offer) else paymentPlanTitle,
            newPricingModelLabel,
            initialAmount,
            paymentDetail,
            selectedOffer.offer.billingRate,
            billingDate,
            selectedOffer.offer.billingRate,
            email,
            email.isNotBlank(),
            changeCtaLabel,
            contractPeriod,
            offersApi.getTiersCount(filteredProductGroup) > 1,
            tierStringsApi.getLegalTierDescription(selectedOffer.offer),
            tierStringsApi.getTierAdditionalDescription(selectedOffer.offer.entitlementSetId),
            false,
            getViewTypes(selectedOffer.offer),
            !selectedOffer.offer.isTierUnlimitedAnnualPlan(tierStringsApi.getTierBadgeText(selectedOffer.offer.entitlementSetId)),
            tierStringsApi.getExtraStreamsPlans(selectedOffer.offer),
            tierStringsApi.getPlusExtraStream(),
            isPriceRiseIierDetailsVisible(),
            translation(signup_summary_caution_for_ppv_mobile),
            formatTotalLabel(totalItemsCount),
            paymentPlanTotal,
            translation(signup_summary_acknowlege_email_address_mobile),
            areAddonsPurchased
        )
    }

    /**
     * Instalments prefer the instalment's nextPaymentCaptureDate, then renewalDate,
     * nextBillingDate and billingDate. A monthly free trial uses nextBillingDate only when it
     * differs from billingDate. Everything else uses renewalDate, falling back to billingDate.
     */
    private fun getNextPaymentDate(offer: Offer) = when {
        offer.isInstalmentPayment() -> offer.instalment?.nextPaymentCaptureDate ?: offer.renewalDate ?: offer.nextBillingDate ?: offer.billingDate
        // The infix and does not short-circuit, so both sides are always evaluated. Both sides are
        // plain reads with no side effects.
        offer.isMonthlyFreeTrialPayment().and(offer.nextBillingDate != offer.billingDate) -> offer.nextBillingDate ?: offer.billingDate
        else -> offer.renewalDate ?: offer.billingDate
    }

    /**
     * Adds text only when the NFL bundle is selected and its cost for the offer's backend currency
     * is non-empty. The text is separated by two platform line separators.
     */
    private fun getNFLIncludedText(offer: Offer): String{
        val nflCost = nflGamePassBundleApi.getIncludedNFLCost(offer.backendCurrency)
        return if(nflGamePassBundleApi.isNflBundleSelected && !nflCost.isNullOrEmpty()) {
            System.lineSeparator() + System.lineSeparator() + translation(mobile_nfl_bundle_tc_default)
                .replace("%{nflPlanPrice}", nflCost.toString())
        }else{
            ""
        }
    }

    /**
     * Fills the bundle template. planPrice and contractPrice both take billingRate, or empty when
     * it is null. durationInMonths takes the instalment's termInMonths.
     */
    private fun getInstalmentText(key: TranslatedStringsKeys, selectedOffer: Offer) =
        translation(key)
            .replace("%{planPrice}", selectedOffer.billingRate.orEmpty())
            .replace("%{nflPlanPrice}", nflGamePassBundleApi.getIncludedNFLCost(selectedOffer.backendCurrency).toString())
            .replace("%{durationInMonths}", selectedOffer.instalment?.termInMonths.toString())
            .replace("%{contractPrice}", selectedOffer.billingRate.orEmpty())

    /**
     * Starts from the promotional price when discounted, or 0 if there is no acquisition phase,
     * and from the offer price otherwise. Each add-on price is then added. For example, a 9.99
     * promotion plus a 5 add-on is formatted as 14.99 in the offer currency.
     */
    private fun getAddonsTotal(selectedOffer: SelectedOffer): String {
        var price = if (selectedOffer.isDiscounted) selectedOffer.offer.acquisitionPricePhase?.promotionalPrice ?: 0f else selectedOffer.offer.price
        val addons = paymentAddonApi.getSelectedAddons()

        addons.forEach {
            price += it.price
        }
        return priceFormatterApi.format(price, selectedOffer.offer.currency)
    }

    /**
     * The when is exhaustive over ProductGroup. Only DAZN depends on data, showing the tier title
     * only when more than one DAZN tier exists.
     */
    private fun shouldDisplayTierTitle(selectedOffer: Offer): Boolean {
        val productGroup = selectedOffer.productGroup
        return when (productGroup) {
            ProductGroup.LIGASEGUNDA -> true
            ProductGroup.NFL -> true
            ProductGroup.ALL -> true
            ProductGroup.FIBA -> true
            ProductGroup.RALLYTV -> true
            ProductGroup.PGA -> true
            ProductGroup.TENNISTV -> true
            ProductGroup.DAZN -> offersApi.getDAZNTiersCount() > 1
        }
    }

    /**
     * Each list item in the tier's markdown description becomes one view type with a no-op click
     * handler. A null description is parsed as an empty string.
     */
    fun getViewTypes(selectedOffer: Offer): List<ContentTierDetailItemViewType> {
        val tierAdditionalDescription = tierStringsApi.getTierAdditionalDescription(selectedOffer.entitlementSetId)

        return markdownParserApi
            .parse(tierAdditionalDescription.orEmpty())
            .filterIsInstance<MarkdownElement.ListElement>()
            .map { ContentTierDetailItemViewType(it.text).apply { onClick = {} } }
    }

    /**
     * Stores the current time in milliseconds as the tier-change timestamp.
     */
    override fun setTierChanged() {
        localPreferencesApi.saveTierChangeTimestamp(dateTimeApi.milliTime())
    }

    /**
     * All three conditions must hold. With no selected offer, the product group comparison is
     * false and the chain stops before paymentPlan is read.
     */
    override val isSelectedOfferOneTimeSubscription: Boolean get() {
        val selectedOffer = paymentFlowApi.getSelectedOffer()?.offer
        return featureAvailabilityApi.oneTimeOfferAvailability.isFeatureVisible()
            && selectedOffer?.productGroup == ProductGroup.NFL
            && selectedOffer.paymentPlan == PaymentPlan.ONETIME
    }

    /**
     * False when no offer is selected.
     */
    override val isSelectedOfferNfl: Boolean get() {
        val selectedOffer = paymentFlowApi.getSelectedOffer()?.offer
        return selectedOffer?.productGroup == ProductGroup.NFL
    }

    override fun getLigaSegundaPaymentDetails(user: User?) = getDaznPaymentDetails(user = user, filteredProductGroup = ProductGroup.LIGASEGUNDA)

    /**
     * Null when no offer is selected.
     */
    override val subscriptionType: PaymentPlan? get() = paymentFlowApi.getSelectedOffer()?.offer?.paymentPlan

    companion object {}

    private fun translation(translatedString: TranslatedStringKey) = translatedStringsResourceApi.getString(translatedString)

    /**
     * Offer helpers compare only paymentPlan and paymentType. An instalment hard offer needs both
     * INSTALMENTS and HARD_OFFER.
     */
    private fun Offer.isMonthlyFreeTrialPayment() = paymentPlan == PaymentPlan.MONTHLY && paymentType == PaymentType.FREE_TRIAL

    private fun Offer.isInstalmentHardOfferPayment() = isInstalmentPayment() && isHardOffer()

    private fun Offer.isInstalmentPayment() = paymentPlan == PaymentPlan.INSTALMENTS

    private fun Offer.isHardOffer() = paymentType == PaymentType.HARD_OFFER

    /**
     * Replaces the totalItemsCount placeholder in the translated total label with the item count.
     */
    private fun formatTotalLabel(totalItemsCount: String): String = translation(signup_summary_total_for_items_mobile).replace("%{totalItemsCount}", totalItemsCount)

    /**
     * Requires the price-rise feature to be visible and is always false on TV.
     */
    private fun isPriceRiseIierDetailsVisible() = featureAvailabilityApi.priceRiseTierVariantAvailable.isFeatureVisible() && !environmentApi.isTv()

    private fun translate(translatedString: TieredPricingTranslatedStringsKeys) = translatedStringsResourceApi.getString(translatedString)

    /**
     * Keeps only the content entitlements of the given product type and flattens their ids into
     * one list, which may contain duplicates.
     */
    private fun getTokenEntitlements(productType: ProductType): List<String> {
        return tokenEntitlementsApi.getCurrentEntitlements()
            .contentEntitlements
            .filter { it.productType == productType }
            .flatMap { it.entitlements }
    }

    /**
     * Returns an empty list when the stored login data was not read validly, and null when parsing
     * the token or any field along the chain gives null.
     */
    private fun parseToken(): List<ContentEntitlement>? {
        val loginData = localPreferencesApi.getLoginDataSynchronously()

        return if (loginData.validLoginDataReadFromDisk) {
            tokenParserApi.parseToken(loginData.token)?.entitlements?.contentEntitlements
        } else emptyList()
    }

    /**
     * A null from parseToken is turned into an empty list, so callers see no entitlements instead
     * of null.
     */
    private fun mapEntitlementsFromParsedToken(): List<String> = parseToken()?.flatMap { it.entitlements } ?: emptyList()
}
