/*
 * Turns backend offer, add-on and entitlement records into the app's payment models, then overlays
 * data from the Google Play or Amazon store. The flow has two steps. First, the pojo-based
 * converts build an Offer or Addon priced from the charge tier whose currency matches the current
 * session region, leaving title and price phases empty. Second, the ItemToPurchase-based converts
 * copy that model, replacing rate, price, currency, title and phases with store values where the
 * store supplies them. Entitlements are converted separately and linked to offers and add-ons by
 * set id. The session region is read on every currency lookup rather than cached.
 */
package com.beltera.payments.implementation.offers

import com.android.billingclient.api.ProductDetails
import com.beltera.datetime.api.DateParser
import com.beltera.payments.api.PriceFormatterApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.BundleCondition
import com.beltera.payments.api.model.Concurrency
import com.beltera.payments.api.model.Device
import com.beltera.payments.api.model.Entitlements
import com.beltera.payments.api.model.Features
import com.beltera.payments.api.model.Instalment
import com.beltera.payments.api.model.ItemToPurchase
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.PaymentType
import com.beltera.payments.api.model.PricePhase
import com.beltera.payments.api.model.ProductBundle
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.ProductType
import com.beltera.payments.api.model.PurchasableEntitlement
import com.beltera.payments.api.model.PurchaseDenyReasonUserStatus
import com.beltera.payments.api.model.RecurrenceMode
import com.beltera.payments.implementation.model.offer.AddonPojo
import com.beltera.payments.implementation.model.offer.AddonProductType
import com.beltera.payments.implementation.model.offer.BillingPeriodPojo
import com.beltera.payments.implementation.model.offer.BundleConditionPojo
import com.beltera.payments.implementation.model.offer.ChargeTier
import com.beltera.payments.implementation.model.offer.EntitlementPojo
import com.beltera.payments.implementation.model.offer.FeaturesPojo
import com.beltera.payments.implementation.model.offer.OfferPojo
import com.beltera.payments.implementation.model.offer.ProductBundlePojo
import com.beltera.payments.implementation.model.offer.PurchasablePojo
import com.beltera.payments.implementation.model.offer.PurchaseDenyReason
import com.beltera.session.api.SessionApi

import java.time.OffsetDateTime

import javax.inject.Inject

/**
 * Holds no state of its own beyond the two injected collaborators; because the session is queried
 * on each price or currency lookup, results follow the session's region at the moment of the call.
 */
class OfferConverterService @Inject constructor(
    private val sessionApi: SessionApi,
    private val priceFormatterApi: PriceFormatterApi,
) : OfferConverterApi {

    /**
     * Builds the backend-only view of an offer. Here price and backendPrice both come from the
     * matching charge tier; the store overlay may later replace price while backendPrice keeps the
     * backend figure. billingDate and renewalDate go through findDate, so an unparseable date
     * makes this throw. A missing skuId becomes an empty string, and entitlement is the first in
     * the list whose set id equals this offer's set id cut at its first dot.
     */
    override fun convert(backendOfferPojo: OfferPojo, entitlements: List<PurchasableEntitlement>): Offer =
        Offer(
            id = backendOfferPojo.id,
            productGroup = findProductGroup(backendOfferPojo.productGroup),
            skuId = backendOfferPojo.skuId ?: "",
            billingDate = findDate(backendOfferPojo.billingDate),
            billingRate = findBillingRate(backendOfferPojo),
            paymentPlan = findPaymentPlan(backendOfferPojo),
            paymentType = findPaymentType(backendOfferPojo),
            freeTrialMonths = backendOfferPojo.freeTrialMonths,
            currency = findCurrency(backendOfferPojo),
            price = findPrice(backendOfferPojo),
            purchasable = backendOfferPojo.purchasable,
            entitlementSetId = convertEntitlementSetId(backendOfferPojo),
            tierRank = backendOfferPojo.tierRank,
            backendPrice = findPrice(backendOfferPojo),
            backendDiscountPrice = findDiscountPrice(backendOfferPojo),
            backendCurrency = findCurrency(backendOfferPojo),
            backendBillingRate = findFormattedBillingRate(backendOfferPojo),
            backendDiscountBillingRate = findFormattedDiscountBillingRate(backendOfferPojo),
            entitlement = findWith(entitlements, convertEntitlementSetId(backendOfferPojo)),
            renewalDate = findDate(backendOfferPojo.renewalDate),
            instalment = convert(backendOfferPojo),
            title = "",
            promoOfferId = backendOfferPojo.promoOfferId,
            promoOfferTag = backendOfferPojo.promoOfferTag,
            pricePhases = listOf(),
            productBundle = convert(bundle = backendOfferPojo.productBundle),
            nextBillingDate = backendOfferPojo.nextBillingDate?.let { findDate(it) },
            discountRatePlanId = backendOfferPojo.discountRatePlanId,
            tppOfferId = backendOfferPojo.tppOfferId,
        )

    /**
     * Overlays store data onto an offer built by the pojo-based convert. tag picks which Google
     * subscription offer is read (see getSubscriptionDetails). Amazon items supply only billing
     * rate and title, so their currency, price and price phases stay as the backend set them. A
     * null store rate, currency or price keeps the backend value, but a null title becomes an
     * empty string rather than the existing title.
     */
    override fun convert(backendOffer: Offer, itemToPurchase: ItemToPurchase, tag: String?): Offer {
        fun findBillingRateFromThirdPartyOffer(): String? = when (itemToPurchase) {
            is ItemToPurchase.Amazon -> {
                itemToPurchase.billingRate
            }
            is ItemToPurchase.Google -> {
                // For Google the rate is the store's own formatted price string, not the
                // amount-then-currency form the backend path builds.
                findBillingRate(itemToPurchase.productDetails, tag)
            }
        }

        fun findCurrencyFromThirdPartyOffer(): String? = when (itemToPurchase) {
            is ItemToPurchase.Amazon -> {
                backendOffer.currency
            }
            is ItemToPurchase.Google -> {
                findCurrency(itemToPurchase.productDetails, tag)
            }
        }

        fun findPriceFromThirdPartyOffer(): Float? = when (itemToPurchase) {
            is ItemToPurchase.Amazon -> {
                backendOffer.price
            }
            is ItemToPurchase.Google -> {
                findPrice(itemToPurchase.productDetails, tag)
            }
        }

        fun findTitleFromThirdPartyOffer(): String? = when (itemToPurchase) {
            is ItemToPurchase.Amazon -> {
                itemToPurchase.title
            }
            is ItemToPurchase.Google -> {
                itemToPurchase.productDetails.title
            }
        }

        fun getPricePhasesFromThirdPartyOffer(): List<PricePhase> = when (itemToPurchase) {
            is ItemToPurchase.Amazon -> {
                backendOffer.pricePhases
            }
            is ItemToPurchase.Google -> {
                // Phases are rebuilt from every subscription offer of the product, not only the
                // one matched by tag.
                getPricePhases(itemToPurchase)
            }
        }

        return backendOffer.copy(
            billingRate = findBillingRateFromThirdPartyOffer() ?: backendOffer.billingRate,
            currency = findCurrencyFromThirdPartyOffer() ?: backendOffer.currency,
            price = findPriceFromThirdPartyOffer() ?: backendOffer.price,
            title = findTitleFromThirdPartyOffer() ?: "",
            pricePhases = getPricePhasesFromThirdPartyOffer(),
        )
    }

    /**
     * Builds the backend-only add-on the same way as offers: price and currency come from the
     * region's charge tier, and title and description are left empty for the store overlay. The
     * entitlement lookup uses entitlementSetId exactly as received. eventStartDate may come out
     * null, while billingDate must parse.
     */
    override fun convert(backendAddonPojo: AddonPojo, entitlements: List<PurchasableEntitlement>): Addon =
        Addon(
            id = backendAddonPojo.id,
            skuId = backendAddonPojo.skuId ?: "",
            type = backendAddonPojo.type,
            entitlementSetId = backendAddonPojo.entitlementSetId,
            currency = findCurrency(backendAddonPojo),
            price = findPrice(backendAddonPojo),
            billingRate = findBillingRate(backendAddonPojo),
            billingDate = findDate(backendAddonPojo.billingDate),
            productType = findProductType(backendAddonPojo),
            entitlements = findAddonEntitlements(backendAddonPojo),
            eventStartDate = findEventStartDate(backendAddonPojo),
            allowsNoPaymentMethod = backendAddonPojo.allowsNoPaymentMethod,
            purchasable = backendAddonPojo.purchasable,
            purchaseDenyReasonUserStatus = findPurchaseDenyReason(backendAddonPojo),
            title = "",
            description = "",
            entitlement = findWith(entitlements, backendAddonPojo.entitlementSetId),
            backendPrice = findPrice(backendAddonPojo),
            backendDiscountPrice = findDiscountPrice(backendAddonPojo),
            backendBillingRate = findFormattedBillingRate(backendAddonPojo),
            backendDiscountBillingRate = findFormattedDiscountBillingRate(backendAddonPojo),
        )

    /**
     * Store overlay for add-ons. Amazon supplies no currency or price, so those null branches keep
     * the backend values. Google values come from productDetails with no tag, meaning the first
     * subscription offer carrying no tags, or the one-time details for other products. Title and
     * description fall back to empty strings.
     */
    override fun convert(backendAddon: Addon, itemToPurchase: ItemToPurchase): Addon {
        fun findCurrencyFromThirdPartyAddon(): String? = when (itemToPurchase) {
            is ItemToPurchase.Amazon -> {
                null
            }
            is ItemToPurchase.Google -> {
                findCurrency(itemToPurchase.productDetails)
            }
        }

        fun findPriceFromThirdPartyAddon(): Float? = when (itemToPurchase) {
            is ItemToPurchase.Amazon -> {
                null
            }
            is ItemToPurchase.Google -> {
                findPrice(itemToPurchase.productDetails)
            }
        }

        fun findBillingRateFromThirdPartyAddon(): String? = when (itemToPurchase) {
            is ItemToPurchase.Amazon -> {
                itemToPurchase.billingRate
            }
            is ItemToPurchase.Google -> {
                findBillingRate(itemToPurchase.productDetails)
            }
        }

        fun findProductTitleFromThirdPartyAddon(): String? = when (itemToPurchase) {
            is ItemToPurchase.Amazon -> {
                itemToPurchase.title
            }
            is ItemToPurchase.Google -> {
                itemToPurchase.productDetails.title
            }
        }

        fun findProductDescriptionFromThirdPartyAddon(): String? = when (itemToPurchase) {
            is ItemToPurchase.Amazon -> {
                itemToPurchase.description
            }
            is ItemToPurchase.Google -> {
                itemToPurchase.productDetails.description
            }
        }

        return backendAddon.copy(
            currency = findCurrencyFromThirdPartyAddon() ?: backendAddon.currency,
            price = findPriceFromThirdPartyAddon() ?: backendAddon.price,
            billingRate = findBillingRateFromThirdPartyAddon() ?: backendAddon.billingRate,
            title = findProductTitleFromThirdPartyAddon() ?: "",
            description = findProductDescriptionFromThirdPartyAddon() ?: "",
        )
    }

    /**
     * The set id is cut at the first dot, so 'sport.v2.1' becomes 'sport' and an id without a dot
     * is kept whole; convertEntitlementSetId cuts offer ids the same way so findWith can match
     * them.
     */
    override fun convert(entitlement: EntitlementPojo): PurchasableEntitlement =
        PurchasableEntitlement(
            setId = entitlement.setId.substringBefore("."),
            entitlementIds = entitlement.entitlementIds,
            features = convert(entitlement.features),
            content = entitlement.content
        )

    private fun findAddonEntitlements(backendAddonPojo: AddonPojo): Entitlements? =
        backendAddonPojo.entitlements?.content?.let(::Entitlements)

    private fun findPaymentPlan(backendOfferPojo: OfferPojo): PaymentPlan =
        when (backendOfferPojo.billingPeriod) {
            // A missing billing period is treated as monthly.
            null, BillingPeriodPojo.MONTH -> PaymentPlan.MONTHLY
            BillingPeriodPojo.ANNUAL -> PaymentPlan.ANNUAL
            BillingPeriodPojo.INSTALMENT -> PaymentPlan.INSTALMENTS
            BillingPeriodPojo.WEEK -> PaymentPlan.WEEKLY
            BillingPeriodPojo.ONETIME -> PaymentPlan.ONETIME
        }

    private fun findPaymentType(backendOfferPojo: OfferPojo): PaymentType =
        if (backendOfferPojo.freeTrialMonths == 0) PaymentType.HARD_OFFER else PaymentType.FREE_TRIAL

    /**
     * Only the two listed deny reasons map to a user status; every other reason yields null.
     */
    private fun findPurchaseDenyReason(backendAddonPojo: AddonPojo): PurchaseDenyReasonUserStatus? =
        when (backendAddonPojo.purchaseDenyReason) {
            PurchaseDenyReason.ACTIVE_GRACE_STATUS_PREVENTS_PURCHASE -> PurchaseDenyReasonUserStatus.ACTIVE_GRACE
            PurchaseDenyReason.SOFT_CANCELLED_STATUS_PREVENTS_PURCHASE -> PurchaseDenyReasonUserStatus.SOFT_CANCELLED
            else -> null
        }

    private fun findProductType(backendAddonPojo: AddonPojo): ProductType? =
        when (backendAddonPojo.productType) {
            AddonProductType.ADDON -> ProductType.ADDON
            AddonProductType.PPV -> ProductType.PPV
            null -> null
        }

    /**
     * Uppercases whichever currency is chosen: the matching tier's, so 'eur' becomes 'EUR', or the
     * session region's when no tier matches. The result is therefore never null, even when no
     * price exists.
     */
    private fun findCurrency(purchasablePojo: PurchasablePojo): String =
        findChargeTier(purchasablePojo)?.currency?.uppercase()
            ?: sessionApi.getSession().region.currency.uppercase()

    /**
     * Reads the first pricing phase that is not FINITE_RECURRING, skipping introductory phases.
     * For phases [finite intro, infinite] it returns the infinite phase's code. Non-subscription
     * products use the one-time offer, and anything missing yields an empty string.
     */
    private fun findCurrency(googleOffer: ProductDetails, tag: String? = null): String =
        when (googleOffer.productType) {
            "subs" -> {
                // first phase that is not a finite (introductory) one
                getSubscriptionDetails(googleOffer, tag)?.pricingPhases?.pricingPhaseList?.firstOrNull {
                    it.recurrenceMode != ProductDetails.RecurrenceMode.FINITE_RECURRING
                }?.priceCurrencyCode?.uppercase()
            }
            else -> googleOffer.oneTimePurchaseOfferDetails?.priceCurrencyCode?.uppercase()
        } ?: ""

    /**
     * Null when no tier matches, or the tier has no discount or no discount price.
     */
    private fun findDiscountPrice(purchasablePojo: PurchasablePojo): Float? =
        findChargeTier(purchasablePojo)?.discount?.price?.toFloat()

    /**
     * No matching tier, or a tier without a price, gives 0.0.
     */
    private fun findPrice(purchasablePojo: PurchasablePojo): Float =
        findChargeTier(purchasablePojo)?.price?.toFloat() ?: 0.toFloat()

    /**
     * Phase selection matches findCurrency, so the price and the currency describe the same phase.
     */
    private fun findPrice(googleOffer: ProductDetails, tag: String? = null): Float {
        val priceAmountMicros = when (googleOffer.productType) {
            "subs" -> {
                getSubscriptionDetails(googleOffer, tag)?.pricingPhases?.pricingPhaseList?.firstOrNull {
                    it.recurrenceMode != ProductDetails.RecurrenceMode.FINITE_RECURRING
                }?.priceAmountMicros
            }
            else -> googleOffer.oneTimePurchaseOfferDetails?.priceAmountMicros
        } ?: 0L
        // Play reports amounts in micros, so 9_990_000 becomes 9.99; with no matching phase or
        // one-time offer the result is 0.0.
        return priceAmountMicros.toFloat() / 1000000
    }

    /**
     * Prefers the injected formatter. When it returns a blank string, falls back to currency then
     * the two-decimal amount, e.g. 'EUR 9.99'.
     */
    private fun findFormattedBillingRate(purchasablePojo: PurchasablePojo): String {
        val price = findPrice(purchasablePojo)
        val currency = findCurrency(purchasablePojo)

        return priceFormatterApi.format(price, currency)
            .ifBlank {
                "$currency ${formatPrice(price)}"
            }
    }

    /**
     * Null when there is no discount price; otherwise formatted like findFormattedBillingRate,
     * with the same blank fallback.
     */
    private fun findFormattedDiscountBillingRate(purchasablePojo: PurchasablePojo) =
        findDiscountPrice(purchasablePojo)?.let { discountPrice ->
            val currency = findCurrency(purchasablePojo)

            priceFormatterApi.format(discountPrice, currency)
                .ifBlank {
                    "$currency ${formatPrice(discountPrice)}"
                }
        }

    /**
     * Amount first, then currency: 9.99 and EUR give '9.99 EUR', the reverse order of the
     * formatted-rate fallback.
     */
    private fun findBillingRate(purchasablePojo: PurchasablePojo): String =
        formatPrice(findPrice(purchasablePojo)) + " " + findCurrency(purchasablePojo)

    private fun findBillingRate(googleOffer: ProductDetails, tag: String? = null): String =
        when (googleOffer.productType) {
            "subs" -> {
                getSubscriptionDetails(googleOffer, tag)?.pricingPhases?.pricingPhaseList?.firstOrNull {
                    it.recurrenceMode != ProductDetails.RecurrenceMode.FINITE_RECURRING
                }?.formattedPrice
            }
            else -> googleOffer.oneTimePurchaseOfferDetails?.formattedPrice
        } ?: ""

    /**
     * Compares each tier's currency to the session region's currency, ignoring case. When several
     * tiers match, the first in list order wins, and the session is fetched again for every tier
     * tested.
     */
    private fun findChargeTier(purchasablePojo: PurchasablePojo): ChargeTier? =
        purchasablePojo.chargeTiers.firstOrNull {
            it.currency.equals(sessionApi.getSession().region.currency, ignoreCase = true)
        }

    /**
     * The non-null assertion turns a parse failure into a NullPointerException, so callers must
     * pass readable dates.
     */
    private fun findDate(dateString: String): OffsetDateTime =
        DateParser.parseToOffsetDate(dateString)!!

    /**
     * Unlike findDate, a date the parser cannot read just yields null.
     */
    private fun findEventStartDate(pojo: AddonPojo): OffsetDateTime? =
        DateParser.parseToOffsetDate(pojo.eventStartDate)

    /**
     * Uses the default locale, so the separator may be a comma, as in '9,99'; the value is rounded
     * to two places.
     */
    private fun formatPrice(price: Float): String =
        String.format("%.2f", price)

    /**
     * Null when the offer has no instalment data or no term in months; the next capture date may
     * be null if it does not parse.
     */
    private fun convert(backendOfferPojo: OfferPojo): Instalment? =
        backendOfferPojo.instalmentPojo?.let { pojo ->
            pojo.termInMonths?.let { monthDuration ->
                Instalment(monthDuration, DateParser.parseToOffsetDate(pojo.nextPaymentCaptureDate))
            }
        }

    /**
     * Returns null unless at least one of concurrency, device or resolution is set, so a pojo
     * carrying only download is dropped. A missing download becomes false and a missing maxIps
     * becomes 1.
     */
    private fun convert(features: FeaturesPojo?): Features? =
        features
            ?.let {
                when {
                    features.concurrency != null
                        || features.device != null
                        || features.resolution != null -> {
                        Features(
                            download = features.download ?: false,
                            resolution = features.resolution,
                            device = features.device?.let {
                                Device(it.accessDevice, it.maxRegisteredDevices)
                            },
                            concurrency = features.concurrency?.let {
                                Concurrency(it.maxDevices, maxIps = it.maxIps ?: 1)
                            }
                        )
                    }
                    else -> {
                        null
                    }
                }
            }

    /**
     * First entitlement whose set id equals setId; null when none matches.
     */
    private fun findWith(entitlements: List<PurchasableEntitlement>, setId: String?) =
        entitlements.firstOrNull { it.setId == setId }

    /**
     * Matches the group string exactly and case-sensitively. Null or any unlisted value, such as
     * 'nfl', falls to the default group.
     */
    private fun findProductGroup(group: String?): ProductGroup = when (group) {
        "NFL" -> ProductGroup.NFL
        "LigaSegunda" -> ProductGroup.LIGASEGUNDA
        else -> ProductGroup.DAZN
    }

    /**
     * Flattens the phases of every subscription offer in store order, tagging each with its
     * offer's tags and the item's sku id. Products without subscription offers, such as one-time
     * purchases, yield an empty list.
     */
    private fun getPricePhases(google: ItemToPurchase.Google): List<PricePhase> =
        google.productDetails.subscriptionOfferDetails
            ?.flatMap { details ->
                details.pricingPhases.pricingPhaseList.map { phase ->
                    PricePhase(
                        skuId = google.skuId,
                        offerTags = details.offerTags,
                        formattedPrice = phase.formattedPrice,
                        billingCycleCount = phase.billingCycleCount,
                        priceAmountMicros = phase.priceAmountMicros,
                        recurrenceMode = when (phase.recurrenceMode) {
                            ProductDetails.RecurrenceMode.INFINITE_RECURRING -> RecurrenceMode.INFINITE_RECURRING
                            ProductDetails.RecurrenceMode.FINITE_RECURRING -> RecurrenceMode.FINITE_RECURRING
                            else -> RecurrenceMode.NON_RECURRING
                        }
                    )
                }
            } ?: listOf()

    /**
     * With no tag, picks the first offer carrying no tags; with a tag, the first offer whose tags
     * contain it. Returns null when nothing matches or the product has no subscription offers,
     * which sends callers to their empty or zero defaults.
     */
    private fun getSubscriptionDetails(
        googleOffer: ProductDetails,
        tag: String?
    ): ProductDetails.SubscriptionOfferDetails? {
        return googleOffer.subscriptionOfferDetails?.let { subscriptionOfferDetails ->
            if (tag == null) {
                subscriptionOfferDetails.firstOrNull { it.offerTags.isEmpty() }
            } else {
                subscriptionOfferDetails.firstOrNull { tag in it.offerTags }
            }
        }
    }

    /**
     * A null set id stays null; otherwise it is cut at the first dot, like entitlement set ids.
     */
    private fun convertEntitlementSetId(backendOfferPojo: OfferPojo) =
        backendOfferPojo.entitlementSetId?.substringBefore(".")

    /**
     * A null bundle still yields a ProductBundle, with condition NONE and an empty list. Bundle
     * products without an entitlement set id are left out.
     */
    private fun convert(bundle: ProductBundlePojo?) =
        ProductBundle(
            condition = toBundleCondition(bundle?.condition),
            ppvEntitlementSetIdList = bundle?.bundleProducts
                ?.mapNotNull { it.entitlementSetId }.orEmpty()
        )

    /**
     * The when has no else branch, so adding a value to the pojo enum breaks compilation until
     * that value is mapped here.
     */
    private fun toBundleCondition(bundleCondition: BundleConditionPojo?) =
        when (bundleCondition) {
            BundleConditionPojo.AT_LEAST_1 -> BundleCondition.AT_LEAST_1
            null -> BundleCondition.NONE
        }
}
