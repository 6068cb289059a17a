package com.beltera.tieredpricing.implementation.tierchange

import com.beltera.core.Optional
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.font.api.ui.font.FontConfig
import com.beltera.font.api.ui.font.TypefaceConfig
import com.beltera.markdown.MarkdownElement
import com.beltera.markdown.MarkdownParserApi
import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.payments.api.GetSubscriptionPurchaseUseCase
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.subscription.SubscriptionPurchaseType
import com.beltera.sport.logos.LogoIconsStateConverter
import com.beltera.sport.logos.model.LogoIconsState
import com.beltera.tieredpricing.api.GetFeaturesDescriptionUseCase
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.tieredpricing.api.adapter.model.UpgradePlanContentTierDescriptionItemViewType
import com.beltera.tieredpricing.api.adapter.model.UpgradePlanFeatureTierDescriptionItemViewType
import com.beltera.tieredpricing.api.model.FeaturesDescriptionConfig
import com.beltera.tieredpricing.api.model.UpgradePlanDetails
import com.beltera.tieredpricing.api.model.UpgradePlanState
import com.beltera.tieredpricing.api.tierchange.GetUpgradePlanStateUseCase
import com.beltera.tieredpricing.implementation.R
import com.beltera.tieredpricing.translation.TieredPricingTranslatedStringsKeys
import com.beltera.tile.api.model.getPaywallType
import com.beltera.tile.api.model.TilePaywallType
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.ui.delegateadapter.ViewType

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetUpgradePlanState @Inject constructor(
    private val translatedStringsResourcesApi: TranslatedStringsResourceApi,
    private val tierStringsApi: TierStringsApi,
    private val environmentApi: EnvironmentApi,
    private val getSubscriptionPurchaseUseCase: GetSubscriptionPurchaseUseCase,
    private val logoIconsStateConverter: LogoIconsStateConverter,
    private val markdownParserApi: MarkdownParserApi,
    private val getFeaturesDescriptionUseCase: GetFeaturesDescriptionUseCase,
) : GetUpgradePlanStateUseCase {

    /**
     * Emits Optional.Empty when there is no upgradeToOffer; the prompt is only built when an offer
     * to upgrade to exists.
     */
    override fun getState(details: UpgradePlanDetails): Single<Optional<UpgradePlanState>> =
        details.upgradeToOffer?.let { upgradeToOffer ->
            if (isNflPaywall(details)) {
                // The NFL TV path ignores the tile's logo set and converts null instead.
                val logoIconsState = logoIconsStateConverter.convert(null)
                createTvNflPlanStateSingle(upgradeToOffer, logoIconsState, details.userSubscriptionType)
            } else {
                val logoIconsState = logoIconsStateConverter.convert(details.logoSet)
                createGoogleOrNonGooglePlanState(upgradeToOffer, logoIconsState, details)
            }
        } ?: Single.just(Optional.Empty())

    /**
     * Both conditions must hold: a tile with an NFL paywall on a non-TV device takes the regular
     * path.
     */
    private fun isNflPaywall(details: UpgradePlanDetails) =
        environmentApi.isTv() && details.tile?.getPaywallType() == TilePaywallType.NFL

    /**
     * Queries DAZN-group subscription purchases; no purchases, or no offer matching a purchased
     * SKU, yields Optional.Empty rather than a fallback state.
     */
    private fun createGoogleDaznPlanStateSingle(details: UpgradePlanDetails, upgradeToOffer: Offer, logoIconsState: LogoIconsState) =
        getSubscriptionPurchaseUseCase.execute(false, SubscriptionPurchaseType.SubscriptionPurchaseGroup(ProductGroup.DAZN)).flatMap { purchases ->
            if (purchases.isEmpty()) {
                Single.just(Optional.Empty())
            } else {
                val purchasesSkuIds = purchases.map { it.skuId }
                // Takes the first offer whose SKU is among the purchases, so with several matches
                // only list order decides which one is ranked.
                details.offersContainer.offers.getDaznPurchasedOffer(purchasesSkuIds)
                    ?.takeIf { it.purchasedOfferHasHigherRank(upgradeToOffer) }
                    ?.let { Single.just(Optional.of(createGooglePlanState(upgradeToOffer, logoIconsState))) }
                    ?: Single.just(Optional.Empty())
            }
        }

    /**
     * Returns null when no offer's SKU appears in the purchase list.
     */
    private fun List<Offer>.getDaznPurchasedOffer(purchasesSkuIds: List<String>): Offer? =
        firstOrNull { purchasesSkuIds.contains(it.skuId) }

    /**
     * The Google state needs both a Google subscriber and a Google origin; any other mix uses the
     * non-Google state with the caller's subscription type.
     */
    private fun createGoogleOrNonGooglePlanState(upgradeToOffer: Offer, logoIconsState: LogoIconsState, details: UpgradePlanDetails) =
        if (details.userSubscriptionType.shouldCreateGooglePlanState()) {
            createGoogleDaznPlanStateSingle(details, upgradeToOffer, logoIconsState)
        } else {
            createNonGooglePlanStateSingle(upgradeToOffer, logoIconsState, details.userSubscriptionType)
        }

    private fun createNonGooglePlanStateSingle(upgradeToOffer: Offer, logoIconsState: LogoIconsState, userSubscriptionType: UserSubscriptionType) =
        Single.just(Optional.of(createNonGooglePlanState(upgradeToOffer, logoIconsState, userSubscriptionType)))

    private fun createTvNflPlanStateSingle(upgradeToOffer: Offer, logoIconsState: LogoIconsState, userSubscriptionType: UserSubscriptionType) =
        Single.just(Optional.of(createTvNflPlanState(upgradeToOffer, logoIconsState, userSubscriptionType)))

    /**
     * Hard-codes NativeGoogle as the subscription type, since this path is only reached for Google
     * subscribers.
     */
    private fun createGooglePlanState(offer: Offer, logoIconsState: LogoIconsState): UpgradePlanState =
        UpgradePlanState(
            title = translation(TranslatedStringsKeys.mobile_ct_upgrade_prompt_title),
            tierTitle = tierStringsApi.getTierTitle(offer),
            price = tierStringsApi.getTierGooglePrice(offer),
            isGooglePrice = true,
            descriptionItems = createTierDescriptionItemsDefault(offer),
            footer = translation(TranslatedStringsKeys.mobile_ct_upgrade_prompt_fullscreen_devices),
            ctaLabel = translation(TranslatedStringsKeys.mobile_ct_upgrade_prompt_upgrade_cta),
            dismissButtonLabel = getTranslationForAmazonTv(TranslatedStringsKeys.mobile_ct_upgrade_prompt_dismiss_cta),
            showDescription = true,
            isUpgradeWithGoogleInfoVisible = false,
            showExtendedTitle = false,
            disclaimer = null,
            redirectWebsite = null,
            logoIcons = logoIconsState,
            userSubscriptionType = UserSubscriptionType.NativeGoogle,
            offer = offer,
        )

    /**
     * Shows the non-Google price string but still sets isGooglePrice to true.
     */
    private fun createNonGooglePlanState(
        offer: Offer,
        logoIconsState: LogoIconsState,
        userSubscriptionType: UserSubscriptionType,
    ): UpgradePlanState =
        UpgradePlanState(
            title = translation(TranslatedStringsKeys.mobile_ct_upgrade_prompt_title),
            tierTitle = tierStringsApi.getTierTitle(offer),
            price = tierStringsApi.getTierUpgradeNonGooglePrice(offer),
            isGooglePrice = true,
            descriptionItems = createTierDescriptionItemsDefault(offer),
            footer = translation(TranslatedStringsKeys.mobile_ct_upgrade_prompt_fullscreen_devices),
            ctaLabel = translation(TranslatedStringsKeys.mobile_ct_upgrade_prompt_upgrade_cta),
            dismissButtonLabel = getTranslationForAmazonTv(TranslatedStringsKeys.mobile_ct_upgrade_prompt_dismiss_cta),
            showDescription = false,
            isUpgradeWithGoogleInfoVisible = true,
            showExtendedTitle = false,
            disclaimer = getTranslationForTv(TranslatedStringsKeys.mobile_ct_upgrade_prompt_dc_info),
            redirectWebsite = null,
            logoIcons = logoIconsState,
            userSubscriptionType = userSubscriptionType,
            offer = offer,
        )

    /**
     * Title and tierTitle share one key, and CTA and dismiss share one label, so both buttons read
     * the same.
     */
    private fun createTvNflPlanState(
        offer: Offer,
        logoIconsState: LogoIconsState,
        userSubscriptionType: UserSubscriptionType,
    ): UpgradePlanState =
        UpgradePlanState(
            title = translation(TranslatedStringsKeys.tv_nfl_gpi_paidwall_header),
            tierTitle = translation(TranslatedStringsKeys.tv_nfl_gpi_paidwall_header),
            price = null,
            isGooglePrice = false,
            descriptionItems = createTierDescriptionItemsForNfl(environmentApi.origin == Origin.PARTNER),
            footer = translation(TranslatedStringsKeys.mobile_ct_upgrade_prompt_fullscreen_devices),
            ctaLabel = translation(TranslatedStringsKeys.tv_ok_button),
            dismissButtonLabel = translation(TranslatedStringsKeys.tv_ok_button),
            showDescription = false,
            isUpgradeWithGoogleInfoVisible = true,
            showExtendedTitle = true,
            disclaimer = translation(TranslatedStringsKeys.tv_nfl_purchase_redirect_body),
            redirectWebsite = translation(TranslatedStringsKeys.tv_nfl_purchase_redirect_body_url),
            logoIcons = logoIconsState,
            userSubscriptionType = userSubscriptionType,
            offer = offer,
        )

    private fun createTierDescriptionItemsForNfl(isPartnerOrigin: Boolean): List<ViewType> =
        createNflTierDescriptionItems(translation(TranslatedStringsKeys.tv_nfl_gpi_paidwall_body, isPartnerOrigin))

    private fun createTierDescriptionItemsDefault(offer: Offer): List<ViewType> =
        createTierDescriptionItems(offer, tierStringsApi.getTierDescription(offer))

    /**
     * Feature tiers render at most three markdown list items and drop other markdown elements;
     * content tiers render the raw description plus an optional features row.
     */
    private fun createTierDescriptionItems(offer: Offer, description: String): List<ViewType> =
        if (offer.isFeatureTier)
            markdownParserApi.parse(description)
                .filterIsInstance<MarkdownElement.ListElement>()
                .take(3)
                .map { UpgradePlanFeatureTierDescriptionItemViewType(it.text) }
        else
            listOfNotNull(
                UpgradePlanContentTierDescriptionItemViewType(description),
                buildFeaturesDescriptionViewType(offer)
            )

    private fun createNflTierDescriptionItems(description: String): List<ViewType> =
        listOfNotNull(UpgradePlanContentTierDescriptionItemViewType(description))

    /**
     * isPartner is false unless given; only the NFL body passes the partner-origin flag.
     */
    private fun translation(key: TranslatedStringKey, isPartner: Boolean = false) =
        translatedStringsResourcesApi.getString(key, isPartner)

    /**
     * Missing ranks count as 0, and equal ranks return false. Example: purchased rank 1, target
     * rank 2 gives true; both null gives false.
     */
    private fun Offer.purchasedOfferHasHigherRank(upgradeToOffer: Offer) =
        (tierRank ?: 0) < (upgradeToOffer.tierRank ?: 0)

    /**
     * Exhaustive when with no else, so a new UserSubscriptionType subtype will not compile until
     * handled here.
     */
    private fun UserSubscriptionType.isGoogleSubscriber() = when (this) {
        UserSubscriptionType.NativeGoogle -> true
        UserSubscriptionType.None, is UserSubscriptionType.Other -> false
    }

    private fun UserSubscriptionType.shouldCreateGooglePlanState() =
        isGoogleSubscriber() && environmentApi.origin.isIn(Origin.GOOGLE_MOBILE, Origin.GOOGLE_TV)

    /**
     * Returns null when the use case yields no text, which listOfNotNull then drops.
     */
    private fun buildFeaturesDescriptionViewType(offer: Offer) =
        getFeaturesDescriptionUseCase.get(
            productIdentifier = offer,
            config = FeaturesDescriptionConfig(
                R.color.colorChalk,
                FontConfig(TypefaceConfig.SECONDARY_BOLD, 14.toFloat())
            ),
        )?.let { UpgradePlanContentTierDescriptionItemViewType(it) }

    /**
     * On TV the given key is always replaced by the 3PP subtitle key.
     */
    private fun getTranslationForTv(key: TranslatedStringsKeys): String {
        val translationKey = when {
            environmentApi.isTv() -> TranslatedStringsKeys.tv_upgradescreen_subtitle_3PP
            else -> key
        }

        return translation(translationKey)
    }

    /**
     * Only the Amazon TV origin swaps in the back-button label; every other origin uses the given
     * key.
     */
    private fun getTranslationForAmazonTv(key: TranslatedStringsKeys): String {
        val newKey = when {
            environmentApi.origin == Origin.AMAZON_TV -> TieredPricingTranslatedStringsKeys.switch_your_plan_back_button_label
            else -> key
        }

        return translation(newKey)
    }
}
