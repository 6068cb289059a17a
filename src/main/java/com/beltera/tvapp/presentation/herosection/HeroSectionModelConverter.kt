/*
 * Turns hero-carousel catalogue banner items into UI card models, choosing labels, action buttons
 * and discount data for each item. convert walks the items in order and, for each one, builds
 * buttons, then labels, then discount. Which buttons appear depends on the banner type ("PPV" or
 * "Tier"), entitlement checks, subscription status and whether eventStartDate is already past.
 * Click lambdas capture the caller's Context and launch coroutines on it for navigation or PPV
 * purchase, so nothing runs until a click. The optional purchased model marks an item as bought
 * when it shares any entitlement with it, which adds a Purchased label and hides the Buy button.
 */
package com.beltera.tvapp.presentation.herosection

import com.beltera.error.api.model.DAZNError
import com.beltera.homeofsport.domain.model.CatalogueBannersButtonModel
import com.beltera.homeofsport.domain.model.CatalogueBannersItemModel
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.payments.api.PriceFormatterApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.tvapp.data.common.tile.converter.EventConverter
import com.beltera.tvapp.data.source.model.utils.DateParser
import com.beltera.tvapp.truedomain.common.IsDateTimeFromPastUseCase
import com.beltera.tvapp.truedomain.homeofsport.EntitlementsCheckerApi
import com.beltera.tvapp.truedomain.homeofsport.GetBuyButtonTextForHeroCarouselUseCase
import com.beltera.tvapp.truedomain.homeofsport.GetSubscriptionStatusUseCase
import com.beltera.tvapp.truedomain.homeofsport.SubscriptionStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Stateless apart from its injected collaborators. Subscription status, entitlements and the
 * current user subscription are queried afresh on every convert call, so results follow whatever
 * those sources report at that moment.
 */
class HeroSectionModelConverter @Inject constructor(
    private val getBuyButtonTextForHeroCarouselUseCase: GetBuyButtonTextForHeroCarouselUseCase,
    private val entitlementsCheckerApi: EntitlementsCheckerApi,
    private val onBuyPpvClick: OnBuyPpvClickUseCase,
    private val heroSectionNavigator: HeroSectionNavigator,
    private val getSubscriptionStatus: GetSubscriptionStatusUseCase,
    private val isDateTimeFromPast: IsDateTimeFromPastUseCase,
    private val eventDateConverter: EventConverter,
    private val getAddOnForEntitlement: GetAddOnForEntitlementUseCase,
    private val userSubscriptionApi: UserSubscriptionApi,
    private val priceFormatterApi: PriceFormatterApi
) {

    /**
     *  @param items - CatalogueBanners HeroSection Items
     *  @param purchased - item that we want to watch now
     *  @param onGoToScheduleClick - click method
     *  @return list of card for HeroSection
    */
    suspend fun convert(
        items: List<CatalogueBannersItemModel>,
        purchased: CatalogueBannersButtonModel?,
        onGoToScheduleClick: () -> Unit,
        context: Context
    ): List<HeroSectionUiData.Card> = mutableListOf<HeroSectionUiData.Card>().apply {

        // Exactly one card is produced per input item, in input order; items with no usable
        // actions still yield a card, just with an empty button list.
        items.forEach { item ->
            val buttons = createButtons(item, purchased, onGoToScheduleClick, context)
            // Labels are built after buttons but both read the same purchased model, so the Buy
            // button and the Purchased label always agree on whether the item is bought.
            val labels = createLabels(item, purchased)
            // When a card ends up with no buttons it is made focusable itself (shouldBeFocusable),
            // since there is nothing else to focus; the promo spacing flag needs both a WatchPromo
            // button and at least one other button, e.g. [BuyPpv, WatchPromo] gives true,
            // [WatchPromo] alone gives false.
            add(
                HeroSectionUiData.Card(
                    labels = labels,
                    title = HeroSectionUiData.Title(
                        text = item.title.orEmpty()
                    ),
                    subtitle = HeroSectionUiData.Subtitle(
                        text = item.description.orEmpty()
                    ),
                    buttons = buttons,
                    backgroundImageUrl = item.backgroundImage,
                    shouldAddSpaceBeforeWatchPromoButton = buttons.size > 1 && buttons
                        .find { it is HeroSectionUiData.ButtonUiData.WatchPromo } != null,
                    shouldBeFocusable = buttons.isEmpty(),
                    discount = getDiscount(item)
                )
            )
        }
    }

    /**
     *  @param item - CatalogueBanners HeroSection Item
     *  @param purchasedButtonModel - updated CatalogueBanners Item whose entitlements mark the item as bought
     *  @return list with labels: event date label when the item has a subtitle and Purchased Label when the item is purchased
     */
    private fun createLabels(
        item: CatalogueBannersItemModel,
        purchasedButtonModel: CatalogueBannersButtonModel?
    ): List<HeroSectionUiData.LabelUiData> = item.isPurchased(purchasedButtonModel).let { isPurchased ->
        mutableListOf<HeroSectionUiData.LabelUiData>().apply {
            // The event-date label is added only when subTitle is non-null; it can still end up
            // with empty text if the placeholder date fails to parse.
            item.subTitle?.let {
                add(
                    HeroSectionUiData.LabelUiData.EventDate(
                        text = it.replacePlaceholder(
                            eventStartDate = item.eventStartDate.orEmpty()
                        )
                    )
                )
            }

            // The Purchased label always comes after the date label, and its text falls back to an
            // empty string when purchaseLabel is null.
            if (isPurchased) {
                add(
                    HeroSectionUiData.LabelUiData.Purchased(
                        text = item.purchaseLabel.orEmpty()
                    )
                )
            }
        }
    }

    /**
     *  @param item - CatalogueBanners HeroSection Item
     *  @param purchased - item that we want to watch now
     *  @param onGoToScheduleClick - method for GoToSchedule onClick listener
     *  @return List of buttons for HeroSection Item
     */
    private suspend fun createButtons(
        item: CatalogueBannersItemModel,
        purchased: CatalogueBannersButtonModel?,
        onGoToScheduleClick: () -> Unit,
        context: Context
    ): List<HeroSectionUiData.ButtonUiData> {
        // A null entitlement collection becomes an empty list, so every entitlement check below
        // runs on an empty list rather than failing.
        val itemEntitlements: List<String> = item.entitlements?.toList() ?: emptyList()
        // Button order is fixed: BuyPpv, UpgradeNow, WatchLive, MoreInfo, WatchNow, WatchPromo,
        // GoToSchedule. Each needs an action with that exact, case-sensitive buttonId, and only
        // the first matching action is used.
        return mutableListOf<HeroSectionUiData.ButtonUiData>().apply {
            if (shouldDisplayBuyPpvButton(item, purchased)) {
                // Shown only for PPV cards that are not yet purchased.
                item.actions?.firstOrNull { it.buttonId == "BuyNow" }?.let { buyNowButton ->
                    buyNowButton.buttonText.let {
                        // The action model is mutated to carry the item's entitlements; since that
                        // same model is the receiver of the later purchase click, the click sees
                        // these entitlements.
                        buyNowButton.entitlements = itemEntitlements
                        // A null text from the use case drops the Buy button entirely, even when a
                        // BuyNow action exists.
                        val buyNowButtonText = getBuyButtonTextForHeroCarouselUseCase.invoke(it, itemEntitlements)
                        // Only a non-null result from the use case leads to a BuyPpv button being
                        // added.
                        if (buyNowButtonText != null) {
                            add(HeroSectionUiData.ButtonUiData.BuyPpv(
                                text = buyNowButtonText,
                                onClick = { buyNowButton.onBuyPpvClick(context) }
                            ))
                        }
                    }
                }
            }

            // Offered only on Tier cards whose offer is not already owned.
            if (shouldDisplayUpgradeNowButton(itemEntitlements, item.bannerType)) {
                item.actions?.firstOrNull { it.buttonId == "UpgradeNow" }?.let { upgradeNowButton ->
                    add(
                        HeroSectionUiData.ButtonUiData.UpgradeNow(
                            text = upgradeNowButton.buttonText.orEmpty(),
                            onClick = { upgradeNowButton.navigateIfEventIdExists(context = context) }
                        )
                    )
                }
            }

            // Needs a PPV card, an owned add-on and a start date that is already past; a null date
            // hides it.
            if (shouldDisplayWatchLiveButton(
                    itemEntitlements, item.bannerType, item.eventStartDate
                )
            ) {
                item.actions?.firstOrNull { it.buttonId == "WatchLive" }?.let { watchLiveButton ->
                    add(
                        HeroSectionUiData.ButtonUiData.WatchLive(
                            text = watchLiveButton.buttonText.orEmpty(),
                            onClick = { watchLiveButton.navigateIfEventIdExists(context = context) }
                        )
                    )
                }
            }

            // For PPV and Tier cards MoreInfo is hidden only when all three hold: DAZN status,
            // owned product, past start. A null date therefore keeps it visible, and any other
            // banner type never shows it.
            if (shouldDisplayMoreInfoButton(
                    itemEntitlements, item.bannerType, item.eventStartDate
                )
            ) {
                item.actions?.firstOrNull { it.buttonId == "MoreInfo" }?.let { moreInfoButon ->
                    add(
                        HeroSectionUiData.ButtonUiData.MoreInfo(
                            text = moreInfoButon.buttonText.orEmpty(),
                            onClick = { moreInfoButon.navigateIfEventIdExists(context = context) }
                        )
                    )
                }
            }

            // Unlike the others this check ignores banner type, so any card with a WatchNow action
            // qualifies once its conditions hold.
            if (shouldDisplayWatchNowButton(itemEntitlements, item.eventStartDate)) {
                item.actions?.firstOrNull { it.buttonId == "WatchNow" }?.let { watchNowButton ->
                    add(
                        HeroSectionUiData.ButtonUiData.WatchNow(
                            text = watchNowButton.buttonText.orEmpty(),
                            onClick = { watchNowButton.navigateIfEventIdExists(context = context) }
                        )
                    )
                }
            }

            // WatchPromo and GoToSchedule are added whenever the action exists, with no
            // entitlement or date conditions.
            item.actions?.firstOrNull { it.buttonId == "WatchPromo" }?.let { watchPromoButton ->
                add(
                    HeroSectionUiData.ButtonUiData.WatchPromo(
                        text = watchPromoButton.buttonText.orEmpty(),
                        onClick = { watchPromoButton.navigateIfEventIdExists(context = context) }
                    )
                )
            }

            // GoToSchedule ignores the action's eventId and simply runs the caller-supplied
            // callback.
            item.actions?.firstOrNull { it.buttonId == "GoToSchedule" }?.let { goToScheduleButton ->
                add(
                    HeroSectionUiData.ButtonUiData.GoToSchedule(
                        text = goToScheduleButton.buttonText.orEmpty(),
                        onClick = onGoToScheduleClick
                    )
                )
            }
        }
    }

    /**
     * With a null eventId the click does nothing.
     */
    private fun CatalogueBannersButtonModel.navigateIfEventIdExists(context: Context) {
        eventId?.let { eventId ->
            navigateToEvent(eventId = eventId, context = context)
        }
    }

    /**
     * The purchase runs inside the caller's coroutine launcher. with(onBuyPpvClick) brings the use
     * case's onClick into scope, while the labelled this refers to the button model, which is the
     * receiver and supplies the eventId.
     */
    private fun CatalogueBannersButtonModel.onBuyPpvClick(context: Context) {
        context.launchCoroutine {
            with(onBuyPpvClick) {
                this@onBuyPpvClick.onClick(context = context, eventId = this@onBuyPpvClick.eventId)
            }
        }
    }

    /**
     * Navigation is suspending, so it is started through Context.launchCoroutine rather than
     * called directly from the click.
     */
    private fun navigateToEvent(eventId: String, context: Context) {
        context.launchCoroutine {
            heroSectionNavigator.navigate(eventId = eventId)
        }
    }

    /**
     *  @param entitlements - item entitlements
     *  @param eventStartDate - item eventStartDate
     *  @param bannerType - item bannerType
     *  @return true when PPV Card and add-on is Purchased and item eventStartDate is from past
     */
    private fun shouldDisplayWatchLiveButton(
        entitlements: List<String>,
        bannerType: String?,
        eventStartDate: String?
    ): Boolean = entitlementsCheckerApi.isAddonPurchased(entitlements).let { isAddonPurchased ->
        eventStartDate?.let { isDateTimeFromPast.invoke(it) }.let { isFromPast ->
            isPpvCard(bannerType) && isAddonPurchased && isFromPast == true
        }
    }

    /**
     *  @param entitlements - item entitlements
     *  @param bannerType - item bannerType
     *  @param eventStartDate - item eventStartDate
     *  @return for PPV and Tier Cards true unless the subscription status is DAZN, the add-on (PPV) or offer (Tier)
     *  is Purchased and eventStartDate is from past; false for other cards
     */
    private fun shouldDisplayMoreInfoButton(
        entitlements: List<String>,
        bannerType: String?,
        eventStartDate: String?
    ): Boolean {
        // Example: a PPV card, DAZN status, an owned add-on and a past date give !(true && true &&
        // true), so false; change any one of these and the button shows.
        val isDaznUser = getSubscriptionStatus.invoke() == SubscriptionStatus.DAZN
        eventStartDate?.let { isDateTimeFromPast.invoke(it) }.let { isFromPast ->
            return if (isPpvCard(bannerType)) {
                // PPV cards test add-on ownership, while Tier cards below test offer ownership
                // instead.
                entitlementsCheckerApi.isAddonPurchased(entitlements).let { isAddonPurchased ->
                    !(isDaznUser && isAddonPurchased && isFromPast == true)
                }
            } else if (isTierCard(bannerType)) {
                entitlementsCheckerApi.isOfferPurchased(entitlements).let { isOfferPurchased ->
                    !(isDaznUser && isOfferPurchased && isFromPast == true)
                }
            } else {
                // Cards that are neither PPV nor Tier never get a MoreInfo button.
                false
            }
        }
    }

    /**
     *  @param entitlements - item entitlements
     *  @param eventStartDate - item eventStartDate
     *  @return true when is DAZN subscription and is Offer Package Purchased (not CMI) and eventStartDate is from past
     */
    private fun shouldDisplayWatchNowButton(
        entitlements: List<String>,
        eventStartDate: String?
    ): Boolean {
        // The subscription status is queried once per item for each of MoreInfo and WatchNow.
        val isDaznUser = getSubscriptionStatus.invoke() == SubscriptionStatus.DAZN
        val isOfferPurchased = entitlementsCheckerApi.isOfferPurchased(entitlements)
        // A null start date compares as not true, so WatchNow stays hidden.
        val isFromPastDate = eventStartDate?.let { isDateTimeFromPast.invoke(it) } == true
        return isDaznUser && isOfferPurchased && isFromPastDate
    }

    /**
     *  @param item - heroSection item
     *  @param purchased - updated item data
     *  @return true when is PPV type and not purchased
     */
    private fun shouldDisplayBuyPpvButton(
        item: CatalogueBannersItemModel,
        purchased: CatalogueBannersButtonModel?
    ): Boolean = isPpvCard(item.bannerType) && !item.isPurchased(purchased)

    /**
     *  @param entitlements - item entitlements
     *  @param bannerType - item bannerType
     *  @return true when item is Tier type and Offer Package is not already Purchased
     */
    private fun shouldDisplayUpgradeNowButton(
        entitlements: List<String>,
        bannerType: String?
    ): Boolean = isTierCard(bannerType) && !entitlementsCheckerApi.isOfferPurchased(entitlements)

    /**
     *  @param item - our heroSection item
     *  @return discount data when user plan is annual and an add-on exists for the item entitlements, else empty
     */
    private fun getDiscount(item: CatalogueBannersItemModel): HeroSectionUiData.Card.Discount =
        if (!isUserPaymentPlanAnnual()) HeroSectionUiData.Card.Discount.emptyDiscount
        else getAddOnForEntitlement.invoke(item.entitlements)?.let {
            // Case-sensitive replacement of every "{discount}" in offerLabel with the formatted
            // discount amount; a null offerLabel gives an empty label rather than skipping the
            // discount.
            val discountLabel = item.offerLabel?.replace(planDiscountPlaceholder, it.discountPriceString(), ignoreCase = false).orEmpty()
            // showDiscount is true only on this path; a non-annual plan or a null add-on from the
            // lookup yields emptyDiscount.
            HeroSectionUiData.Card.Discount(
                showDiscount = true,
                discountLabel = discountLabel,
                originalPrice = it.originalPriceString(),
                discountedPrice = it.discountedPriceString(),
                priceText = item.priceText.orEmpty()
            )
        } ?: HeroSectionUiData.Card.Discount.emptyDiscount

    /**
     * The full price from the add-on, formatted in the add-on's currency.
     */
    private fun Addon.originalPriceString(): String = getFormattedPrice(
        price = backendPrice,
        currency = currency
    )

    /**
     * A null discount formats as zero.
     */
    private fun Addon.discountPriceString(): String = getFormattedPrice(
        price = backendDiscountPrice ?: 0f,
        currency = currency
    )

    /**
     * The price after discount; e.g. backendPrice 10 and backendDiscountPrice 3 format 7, and a
     * null discount leaves the full price.
     */
    private fun Addon.discountedPriceString(): String = getFormattedPrice(
        price = backendPrice - (backendDiscountPrice ?: 0f),
        currency = currency
    )

    /**
     * Every price string goes through the same formatter using the add-on's currency code.
     */
    private fun getFormattedPrice(price: Float, currency: String): String =
        priceFormatterApi.format(
            price = price,
            currencyCode = currency
        )

    /**
     * A blocking lookup; a null subscription, payment method, details or plan all count as not
     * annual, which suppresses the discount.
     */
    private fun isUserPaymentPlanAnnual(): Boolean = userSubscriptionApi.getCurrentSubscriptionSynchronously()?.paymentMethod?.details?.paymentPlan == PaymentPlan.ANNUAL

    /**
     * Exact, case-sensitive match; a null bannerType is neither PPV nor Tier.
     */
    private fun isPpvCard(bannerType: String?): Boolean = bannerType == "PPV"

    /**
     * Same exact match rule as the PPV check, against "Tier".
     */
    private fun isTierCard(bannerType: String?): Boolean = bannerType == "Tier"

    /**
     * True if the add-on check passes or any item entitlement appears in the purchased model's
     * list; e.g. item ["a","b"] with purchased ["b"] gives true, while a null purchased model
     * falls back to the add-on check alone.
     */
    private fun CatalogueBannersItemModel.isPurchased(purchasedButtonModel: CatalogueBannersButtonModel?): Boolean = ((entitlements ?: emptyList()).toList()).let { entitlements ->
        entitlementsCheckerApi.isAddonPurchased(entitlements) || entitlements.any {
            (purchasedButtonModel?.entitlements ?: emptyList()).toList().contains(it)
        }
    }

    /**
     * Only rewritten when "{event}" is present and a start date is given; otherwise the subtitle
     * is returned unchanged.
     */
    private fun String.replacePlaceholder(eventStartDate: String): String = if (this.contains("{event}") && eventStartDate.isNotEmpty()) {
        // The whole substituted string is parsed, and the result is only the formatted date, not
        // the surrounding text; a null parse result gives an empty label.
        DateParser.parseDate(this.replace("{event}", eventStartDate)).let {
            if (it != null) eventDateConverter.formatDateTimeEventTile(dateTime = it) else ""
        }
    } else this

    /**
     * Supplied by the caller and captured by every click lambda. Only launchCoroutine is called in
     * this class; showError and updateSection are not used here.
     */
    interface Context {
        fun showError(error: DAZNError)
        fun launchCoroutine(block: suspend CoroutineScope.() -> Unit)
        fun updateSection(buttonModel: CatalogueBannersButtonModel)
    }

    companion object {
        /**
         * The marker in offerLabel that getDiscount replaces with the discount amount.
         */
        private const val planDiscountPlaceholder = "{discount}"
    }
}
