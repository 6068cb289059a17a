/*
 * Builds the localized text and styled prices for the sign-up, plan selection, payment details,
 * tier selection and add-on screens. Many methods look up a translation key through
 * translatedStringsResourceApi, replace placeholders such as %{priceWithCurrency}, %{price} or
 * %{step} with offer data, and, for prices, wrap the result in spans from spannableStringsApi
 * using the font configurations in the companion object. The key chosen usually depends on the
 * offer's payment plan and payment type, on feature flags, on whether the device is a TV, and on
 * what offersApi reports about the available offers. Three methods read the selected offer from
 * paymentFlowApi with a non-null assertion, so they throw if no offer has been selected yet. Step
 * counters come either from fixed numbers or from stepCountServiceApi, and most add-on and tier
 * text is delegated to addonStringsApi and tierStringsApi.
 */
package com.beltera.signup.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi
import com.beltera.font.api.spannableservice.SpannableStringsApi
import com.beltera.font.api.ui.font.FontConfig
import com.beltera.font.api.ui.font.TypefaceConfig
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.payments.api.AddonStringsApi
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.PaymentFormatterApi
import com.beltera.payments.api.PriceDifferenceProviderUseCase
import com.beltera.payments.api.PriceFormatterApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.PaymentType
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.offers.OffersApi
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.startsignup.StepCountServiceApi
import com.beltera.signup.implementation.ligasegunda.domain.models.LigaSegundaTranslatedStringKeys
import com.beltera.tieredpricing.api.GetFeaturesDescriptionUseCase
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.tieredpricing.api.model.FeaturesDescriptionConfig
import com.beltera.tieredpricing.translation.TieredPricingTranslatedStringsKeys
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.PaymentPlanTranslatedStringKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.usersession.api.model.UserSessionMessage
import javax.inject.Inject

/**
 * Every field is a read-only injected service and the companion holds only constants, so each
 * result is rebuilt from those services at call time. Feature flags, the TV check and the offer
 * lists are read again on every call rather than cached.
 */
class SignUpStepsFormatterService @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val paymentFormatterApi: PaymentFormatterApi,
    private val paymentFlowApi: PaymentFlowApi,
    private val offersApi: OffersApi,
    private val priceFormatterApi: PriceFormatterApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val tierStringsApi: TierStringsApi,
    private val spannableStringsApi: SpannableStringsApi,
    private val priceDifferenceProviderUseCase: PriceDifferenceProviderUseCase,
    private val getFeaturesDescriptionUseCase: GetFeaturesDescriptionUseCase,
    private val addonStringsApi: AddonStringsApi,
    private val environmentApi: EnvironmentApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val signUpAvailabilityApi: SignUpAvailabilityApi,
    private val stepCountServiceApi: StepCountServiceApi
) : SignUpStepsFormatterApi {

    /**
     * Returns the step label for the offers screen, or an empty string in overlay mode.
     */
    override fun getOffersSteps(
        isOverlayMode: Boolean,
        isInTierFlow: Boolean,
        isUserTokenPresent: Boolean,
        isSamePage: Boolean
    ): String {
        // Both counts are read before the overlay check, so the step service is queried even when
        // the result is discarded.
        val totalSteps = getTotalSteps()
        // With isSamePage the current step comes from getSameCurrentStep instead of
        // getCurrentStepCount; the total is the same in both cases.
        val currentSteps = if (isSamePage) {
            stepCountServiceApi.getSameCurrentStep()
        } else {
            getCurrentSteps()
        }

        return if (isOverlayMode) {
            ""
        } else {
            formatSteps(currentSteps, totalSteps)
        }
    }

    /**
     * The step service returns counts as strings, so they go into formatSteps without conversion.
     */
    private fun getTotalSteps(): String {
        return stepCountServiceApi.getTotalStepCount()
    }

    private fun getCurrentSteps(): String {
        return stepCountServiceApi.getCurrentStepCount()
    }

    /**
     * The branches are checked in order. Tiering on and not freemium gives the tiering title.
     * Freemium gives its own title whether or not tiering is on. Anything else gets the plain
     * plan-selector title. For example, tiering on with isDaznFreemium true skips the first branch
     * and returns the freemium key.
     */
    override fun getOffersHeader(isDaznFreemium: Boolean): String {
        return when {
            tieringEnabled() && !isDaznFreemium -> translate(TranslatedStringsKeys.mobile_ct_payment_plan_title)
            isDaznFreemium -> translate(TranslatedStringsKeys.and_choose_a_payment_plan)
            else -> translate(TranslatedStringsKeys.mobile_choose_your_plan_selector_screen)
        }
    }

    /**
     * The call without an argument relies on a default value for isDaznFreemium declared on the
     * interface.
     */
    override fun getAcquisitionOffersHeader(): String {
        return if (environmentApi.isTv()) {
            getOffersHeader()
        } else {
            translate(PaymentPlanTranslatedStringKeys.signup_ppv_dazn_header)
        }
    }

    override fun getContinueText(): String =
        translate(TranslatedStringsKeys.mobile_plan_selector_continue)

    override fun getNextButtonText(): String =
        translate(TranslatedStringsKeys.mobile_ct_pick_your_plan_next_cta)

    /**
     * TV and non-TV screens use different freemium continue labels.
     */
    override fun getContinueForFreeText(isTv: Boolean): String =
        if (isTv) {
            translate(TranslatedStringsKeys.mob_dazn_freemium_continue_for_free)
        } else {
            translate(TranslatedStringsKeys.mob_dazn_freemium_tier_Selector_Continue_for_Free_Button)
        }

    override fun getOffersDescription(): String =
        translate(TranslatedStringsKeys.mobile_plan_selector_subtitle_boxing)

    /**
     * If the translation has no %{billingRate} placeholder, String.replace leaves the text
     * unchanged and billingRate is not shown.
     */
    override fun getAcquisitionOffersDescription(billingRate: String): String =
        translate(TranslatedStringsKeys.offerselector_acquisition_offers_description)
            .replace("%{billingRate}", billingRate)

    override fun getPlansHeader(): String =
        translate(TranslatedStringsKeys.offerselector_plans_divider)

    override fun getAddonDescriptionForTvAcquisition(): String =
        addonStringsApi.getAddonDescriptionForTvAcquisition()

    /**
     * The feature-visibility helpers below are evaluated on each call, so a flag change takes
     * effect on the next formatted string.
     */
    private fun tieringEnabled(): Boolean =
        featureAvailabilityApi.getTieringAvailability().isFeatureVisible()

    private fun getXSeriesTierVariantEnabled(): Boolean =
        featureAvailabilityApi.xSeriesTierVariantAvailability.isFeatureVisible()

    /**
     * Both the base acquisition-offers flag and the V2 flag must be visible; either one off makes
     * this false.
     */
    private fun acquisitionOffersV2Enabled(): Boolean =
        featureAvailabilityApi.acquisitionOffersAvailability.isFeatureVisible() &&
            featureAvailabilityApi.acquisitionOffersV2Availability.isFeatureVisible()

    /**
     * Looks up the key the same way as translate(key: TranslatedStringsKeys); getOfferDescription
     * uses it for the monthly price text.
     */
    private fun translation(key: TranslatedStringsKeys) = translatedStringsResourceApi.getString(key)

    /**
     * This when has no else branch, like the other payment-plan whens in this class, so it must
     * cover every PaymentPlan value; adding a plan value stops these whens from compiling until
     * each one handles it.
     */
    override fun getOfferTitle(offer: Offer): String {
        return when (offer.paymentPlan) {
            PaymentPlan.MONTHLY -> translate(TranslatedStringsKeys.mobile_monthly_plan_selector_title)
            PaymentPlan.ANNUAL -> translate(TranslatedStringsKeys.mobile_annual_plan_selector_title)
            PaymentPlan.INSTALMENTS -> translate(TranslatedStringsKeys.mobile_instalment_plan_selector_title)
            PaymentPlan.WEEKLY -> translate(TranslatedStringsKeys.mobile_weekly_plan_selector_title)
            PaymentPlan.ONETIME -> translate(TranslatedStringsKeys.mob_nfl_gpi_signup_summarypage_season_pass)
        }
    }

    /**
     * Each branch substitutes billingRate into a plan-specific template and then styles only the
     * billingRate substring. Freemium monthly and annual prices get bold plus
     * OFFER_PRICE_FONT_CONFIG. Non-freemium monthly and annual prices use getFontConfig, which
     * depends on the acquisition-offers flags. Instalment, weekly and one-time prices always use
     * OFFER_PRICE_FONT_CONFIG.
     */
    override fun getOfferPrice(offer: Offer, isDaznFreemium: Boolean, isAcquisitionOfferV2: Boolean): CharSequence {
        return when (offer.paymentPlan) {
            PaymentPlan.MONTHLY -> {
                if (isDaznFreemium) {
                    spannableStringsApi.getBoldAndTypefaceSpannable(
                        translate(TranslatedStringsKeys.mob_dazn_freemium_monthly_plan_selector_price)
                            .replace("%{priceWithCurrency}", offer.billingRate),
                        offer.billingRate,
                        OFFER_PRICE_FONT_CONFIG,
                    )
                } else {
                    // The monthly template follows the caller's isAcquisitionOfferV2 argument, but
                    // the font still comes from the feature flags. For example, argument false
                    // with both flags on gives the old template with the primary bold font.
                    val text = if (isAcquisitionOfferV2) {
                        translate(PaymentPlanTranslatedStringKeys.mobile_monthly_plan_v2_period_selector_price)
                    } else {
                        translate(TranslatedStringsKeys.mobile_monthly_plan_selector_price)
                    }
                    spannableStringsApi.getTypefaceSpannable(
                        text.replace("%{priceWithCurrency}", offer.billingRate),
                        offer.billingRate,
                        getFontConfig(),
                    )
                }
            }

            PaymentPlan.ANNUAL -> {
                if (isDaznFreemium) {
                    spannableStringsApi.getBoldAndTypefaceSpannable(
                        translate(TranslatedStringsKeys.mob_dazn_freemium_annual_plan_selector_price)
                            .replace("%{priceWithCurrency}", offer.billingRate),
                        offer.billingRate,
                        OFFER_PRICE_FONT_CONFIG,
                    )
                } else {
                    // The annual branch decides the template from the feature flags, not from the
                    // isAcquisitionOfferV2 argument.
                    val text = if (acquisitionOffersV2Enabled()) {
                        translate(PaymentPlanTranslatedStringKeys.mobile_annual_plan_V2_selector_price)
                    } else {
                        translate(TranslatedStringsKeys.mobile_annual_plan_selector_price)
                    }
                    spannableStringsApi.getTypefaceSpannable(
                        text.replace("%{priceWithCurrency}", offer.billingRate),
                        offer.billingRate,
                        getFontConfig(),
                    )
                }
            }

            // These three plans have no freemium or V2 variants: one key each and the fixed
            // regular font.
            PaymentPlan.INSTALMENTS -> spannableStringsApi.getTypefaceSpannable(
                translate(TranslatedStringsKeys.mobile_instalment_plan_selector_price)
                    .replace(
                        "%{priceWithCurrency}",
                        offer.billingRate
                    ),
                offer.billingRate,
                OFFER_PRICE_FONT_CONFIG
            )

            PaymentPlan.WEEKLY -> spannableStringsApi.getTypefaceSpannable(
                translate(TranslatedStringsKeys.mobile_weekly_plan_selector_price)
                    .replace(
                        "%{priceWithCurrency}",
                        offer.billingRate
                    ),
                offer.billingRate,
                OFFER_PRICE_FONT_CONFIG
            )

            PaymentPlan.ONETIME -> spannableStringsApi.getTypefaceSpannable(
                translate(TranslatedStringsKeys.mobile_onetime_plan_selector_price)
                    .replace("%{priceWithCurrency}", offer.billingRate),
                offer.billingRate,
                OFFER_PRICE_FONT_CONFIG
            )
        }
    }

    /**
     * Builds "<phase price> <separator> <monthly price text>" and styles only the phase price. For
     * example, phase "1.99" and billingRate "9.99" give "1.99 ", then the separator translation,
     * then the monthly template with 9.99 substituted, with only "1.99" styled.
     */
    override fun getAcquisitionOfferPrice(offer: Offer): CharSequence {
        // With no acquisition price phase this is an empty string, so the text starts with a space
        // and the span target is empty.
        val pricePhase = offer.acquisitionPricePhase?.formattedPrice.orEmpty()
        val text = "$pricePhase " +
            "${translate(TranslatedStringsKeys.signup_ppv_planselector_installment_price_cell_mobile)} " +
            translate(TranslatedStringsKeys.mobile_monthly_plan_selector_price)
                .replace(
                    "%{priceWithCurrency}",
                    offer.billingRate
                )

        return spannableStringsApi.getTypefaceSpannable(
            text = text,
            textToSpan = pricePhase,
            fontConfig = OFFER_PRICE_FONT_CONFIG,
        )
    }

    /**
     * The whole resulting text is the span target, so all of it is drawn in the 12sp regular
     * discount font.
     */
    override fun getAfterDiscountText(offer: Offer): CharSequence {
        val text = translate(TranslatedStringsKeys.offerselection_paymentfrequency_discount_instalments)
            .replace("%{price}", offer.billingRate)

        return spannableStringsApi.getTypefaceSpannable(
            text = text,
            textToSpan = text,
            fontConfig = DISCOUNT_PRICE_FONT_CONFIG,
        )
    }

    /**
     * %{price} is filled with the acquisition phase price, or with an empty string when the offer
     * has no acquisition phase; the full replaced text is then styled.
     */
    override fun getTierDiscountDescription(offer: Offer): CharSequence {
        val priceText = offer.acquisitionPricePhase?.formattedPrice.orEmpty()

        // If there is no tier description, an empty string is returned without styling.
        return tierStringsApi.getTierDiscountDescription(offer.entitlementSetId)
            ?.replace("%{price}", priceText)?.let {
                spannableStringsApi.getTypefaceSpannable(
                    text = it.toString(),
                    textToSpan = it.toString(),
                    fontConfig = OFFER_PRICE_FONT_CONFIG,
                )
            } ?: ""
    }

    /**
     * Only annual and instalment offers can show a saving, and only when
     * priceDifferenceProviderUseCase returns a difference against the other offers. A null
     * difference gives null, so callers must handle no savings label.
     */
    override fun getOfferSaving(offer: Offer, offers: List<Offer>): String? {
        return when (offer.paymentPlan) {
            PaymentPlan.MONTHLY, PaymentPlan.WEEKLY, PaymentPlan.ONETIME -> null
            // The difference is converted to Float and formatted in the offer's own currency
            // before it is substituted into the savings template.
            PaymentPlan.ANNUAL -> priceDifferenceProviderUseCase.execute(
                offer = offer,
                offers = offers
            )?.let { price ->
                val priceText = priceFormatterApi.format(
                    price = price.toFloat(),
                    currencyCode = offer.currency
                )
                translatedStringsResourceApi.getString(key = TranslatedStringsKeys.mobile_plan_selector_annual_item_savings)
                    .replace("%{priceWithCurrency}", priceText)
            }

            // Same flow as the annual branch, but with the instalment savings template.
            PaymentPlan.INSTALMENTS -> priceDifferenceProviderUseCase.execute(
                offer = offer,
                offers = offers
            )?.let { price ->
                val priceText = priceFormatterApi.format(
                    price = price.toFloat(),
                    currencyCode = offer.currency
                )
                translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_plan_selector_instalment_item_savings)
                    .replace("%{priceWithCurrency}", priceText)
            }
        }
    }

    /**
     * Returns null only for annual and one-time plans whose description key is absent from the
     * loaded translations; the other plans always return a translated string.
     */
    override fun getOfferDescription(offer: Offer): String? {
        return when (offer.paymentPlan) {
            PaymentPlan.MONTHLY -> {
                // The x-series tier variant flag swaps in a different monthly description
                // template; both templates get billingRate.
                val plainMonthlyPrice = if (getXSeriesTierVariantEnabled()) {
                    translation(TranslatedStringsKeys.mobile_monthly_plan_selector_description_x_series)
                        .replace("%{priceWithCurrency}", offer.billingRate)
                } else {
                    translation(TranslatedStringsKeys.mobile_monthly_plan_selector_description)
                        .replace("%{priceWithCurrency}", offer.billingRate)
                }

                // Free-trial monthly offers show a fixed free-trial text and discard
                // plainMonthlyPrice, which is still built first; hard offers show the price text.
                when (offer.paymentType) {
                    PaymentType.FREE_TRIAL -> {
                        translate(TranslatedStringsKeys.mobile_monthly_plan_selector_desctription_free_trial)
                    }

                    PaymentType.HARD_OFFER -> {
                        plainMonthlyPrice
                    }
                }
            }

            // isValidKey asks the resource API whether the key exists, so a missing annual
            // description yields null instead of whatever getString returns for a missing key.
            PaymentPlan.ANNUAL -> if (TranslatedStringsKeys.mobile_annual_plan_selector_description.isValidKey()) {
                translate(TranslatedStringsKeys.mobile_annual_plan_selector_description)
            } else {
                null
            }

            PaymentPlan.INSTALMENTS -> {
                when (offer.paymentType) {
                    PaymentType.FREE_TRIAL -> {
                        translate(TranslatedStringsKeys.mobile_instalment_plan_selector_description_free_trial)
                    }

                    PaymentType.HARD_OFFER -> {
                        translate(TranslatedStringsKeys.mobile_instalment_plan_selector_description)
                    }
                }
            }

            PaymentPlan.WEEKLY -> {
                when (offer.paymentType) {
                    PaymentType.FREE_TRIAL -> {
                        translate(TranslatedStringsKeys.mobile_weekly_plan_selector_description_free_trial)
                    }

                    PaymentType.HARD_OFFER -> {
                        translate(TranslatedStringsKeys.mobile_weekly_plan_selector_description)
                    }
                }
            }

            // Same presence check as the annual branch, applied to the one-time description key.
            PaymentPlan.ONETIME -> if (TranslatedStringsKeys.mobile_SeasonPro_Upfront_plan_selector_description.isValidKey()) {
                translate(TranslatedStringsKeys.mobile_SeasonPro_Upfront_plan_selector_description)
            } else {
                null
            }
        }
    }

    /**
     * Picks the post-sign-up welcome message. For hard offers the bundle flag takes precedence
     * over the add-on flag. For example, an annual hard offer with both flags true gives the
     * bundle message.
     */
    override fun getHomeWelcomeMessage(offer: Offer, addonHasBeenBought: Boolean, isNflBundleSelected: Boolean): UserSessionMessage =
        when (offer.paymentPlan) {
            PaymentPlan.MONTHLY -> {
                val hardOfferMessage = when {
                    isNflBundleSelected -> UserSessionMessage.WELCOME_TO_DAZN_FREE_TRIAL_NFL_BUNDLE
                    addonHasBeenBought -> UserSessionMessage.WELCOME_TO_DAZN_HARD_OFFER_MONTHLY_WITH_PPV_EVENT
                    else -> UserSessionMessage.WELCOME_TO_DAZN_HARD_OFFER_MONTHLY
                }

                // Monthly free trials ignore both flags and always get the plain monthly
                // free-trial message.
                when (offer.paymentType) {
                    PaymentType.FREE_TRIAL -> UserSessionMessage.WELCOME_TO_DAZN_FREE_TRIAL_MONTHLY
                    PaymentType.HARD_OFFER -> hardOfferMessage
                }
            }

            PaymentPlan.ANNUAL -> {
                val hardOfferMessage = when {
                    isNflBundleSelected -> UserSessionMessage.WELCOME_TO_DAZN_FREE_TRIAL_NFL_BUNDLE
                    addonHasBeenBought -> UserSessionMessage.WELCOME_TO_DAZN_HARD_OFFER_ANNUAL_WITH_PPV_EVENT
                    else -> UserSessionMessage.WELCOME_TO_DAZN_HARD_OFFER_ANNUAL
                }

                when (offer.paymentType) {
                    PaymentType.FREE_TRIAL -> UserSessionMessage.WELCOME_TO_DAZN_FREE_TRIAL_ANNUAL
                    PaymentType.HARD_OFFER -> hardOfferMessage
                }
            }

            PaymentPlan.INSTALMENTS -> {
                val hardOfferMessage = when {
                    isNflBundleSelected -> UserSessionMessage.WELCOME_TO_DAZN_FREE_TRIAL_NFL_BUNDLE
                    addonHasBeenBought -> UserSessionMessage.WELCOME_TO_DAZN_HARD_OFFER_INSTALMENT_WITH_PPV_EVENT
                    else -> UserSessionMessage.WELCOME_TO_DAZN_HARD_OFFER_INSTALMENT
                }

                // Unlike monthly and annual, instalment free trials also vary by the bundle and
                // add-on flags, with the same precedence as hard offers.
                val freeTrialMessage = when {
                    isNflBundleSelected -> UserSessionMessage.WELCOME_TO_DAZN_FREE_TRIAL_NFL_BUNDLE
                    addonHasBeenBought -> UserSessionMessage.WELCOME_TO_DAZN_FREE_TRIAL_INSTALMENT_WITH_PPV_EVENT
                    else -> UserSessionMessage.WELCOME_TO_DAZN_FREE_TRIAL_INSTALMENT
                }

                when (offer.paymentType) {
                    PaymentType.FREE_TRIAL -> freeTrialMessage
                    PaymentType.HARD_OFFER -> hardOfferMessage
                }
            }

            // Weekly and one-time plans produce no welcome message.
            PaymentPlan.WEEKLY -> UserSessionMessage.NONE
            PaymentPlan.ONETIME -> UserSessionMessage.NONE
        }

    /**
     * Tier flow with the plan selector shown means one extra screen. Both true gives step 3 of 4;
     * any other combination gives step 2 of 3.
     */
    override fun getSignUpSteps(isInTierFlow: Boolean, showPlanSelector: Boolean): String {
        val currentStep = if (isInTierFlow && showPlanSelector) "3" else "2"
        val totalSteps = if (isInTierFlow && showPlanSelector) "4" else "3"

        // With a single offer, the counter is replaced by the fixed payment_step1 text.
        return if (offersApi.hasMultipleOffers()) {
            formatSteps(
                currentStep = currentStep,
                totalStepCount = totalSteps
            )
        } else {
            translatedStringsResourceApi.getString(TranslatedStringsKeys.payment_step1)
        }
    }

    override fun getSignUpHeader(): String {
        return translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_title)
    }

    /**
     * Requires a selected offer; the non-null assertion throws if paymentFlowApi has none.
     */
    override fun getSignUpDescription(): String {
        val selectedOffer = paymentFlowApi.getSelectedOffer()!!.offer
        val offerDescription = getDescriptionText(selectedOffer)
        // Built before the TV check, so the translation lookup runs even when the link text is
        // then dropped.
        val changePlanLinkableText = getChangePlanLinkableText(selectedOffer.paymentPlan)

        // The change-plan link is appended only off TV and only when offersApi reports
        // alternatives for this offer. trim removes the stray space when either part is empty, for
        // example the empty weekly description off TV.
        return if (environmentApi.isTv() || !offersApi.hasMultipleOffersFor(selectedOffer)) {
            offerDescription
        } else {
            "$offerDescription $changePlanLinkableText".trim()
        }
    }

    /**
     * The add-on getters that follow pass straight through to addonStringsApi, some under
     * different method names. Only getBuyEventForButtonText changes the result, by filling in the
     * add-on's price.
     */
    override fun getAddonHeader(addonsCount: Int): String =
        addonStringsApi.getAddonHeader(addonsCount = addonsCount)

    override fun getAddonInformationText(addonsCount: Int): String =
        addonStringsApi.getAddonInformationText(addonsCount = addonsCount)

    override fun getAddonTitle(addon: Addon): String =
        addonStringsApi.getAddonTitle(addon = addon)

    override fun getAddonDate(addon: Addon): AddonStartDateString =
        addonStringsApi.getAddonDate(addon = addon)

    override fun getAddonDescription(addon: Addon): String =
        addonStringsApi.getAddonSubtitle(addon = addon)

    override fun getGenericAddonDescription(): String =
        addonStringsApi.getGenericAddonDescription()

    override fun getAddonSubDescription(addon: Addon): String? =
        addonStringsApi.getAddonSecondDescription(addon = addon)

    override fun getBuyAddonTitle(): String =
        addonStringsApi.getBuyAddonTitle()

    override fun getBuyMultipleAcquisitionAddonsTitle(): String =
        addonStringsApi.getBuyMultipleAcquisitionAddonsTitle()

    override fun getBuyMultipleAcquisitionAddonsSubtitle(): String =
        addonStringsApi.getBuyMultipleAcquisitionAddonsSubtitle()

    override fun getAddonDiscountDescription(): String =
        addonStringsApi.getAddonDiscountDescription()

    override fun getBuyAddonImageDescription(): String =
        addonStringsApi.getBuyAddonImageDescription()

    override fun getBuyAddonDevicesDescription(): String =
        addonStringsApi.getBuyAddonDevicesDescription()

    override fun getBuyEventButtonText(): String =
        addonStringsApi.getBuyEventButtonText()

    /**
     * The text from addonStringsApi may still hold %{priceWithCurrency}; it is replaced here with
     * the add-on's billingRate.
     */
    override fun getBuyEventForButtonText(addon: Addon): String =
        addonStringsApi.getBuyEventForButtonText(addon = addon)
            .replace("%{priceWithCurrency}", addon.billingRate)

    override fun getBuyAddonGoToHomeButtonText(): String =
        addonStringsApi.getBuyAddonGoToHomeButtonText()

    override fun getMultipleAcquisitionAddonsButtonText(): String =
        addonStringsApi.getMultipleAcquisitionAddonsButtonText()

    override fun getBuyAddonNotNowButtonText(): String =
        addonStringsApi.getBuyAddonNotNowButtonText()

    override fun getBuyAddonLegalText(): String =
        addonStringsApi.getBuyAddonLegalText()

    override fun getAddonPurchasedLabel(): String =
        addonStringsApi.getAddonPurchasedLabel()

    override fun getAddonPurchasedButtonText(): String =
        addonStringsApi.getAddonPurchasedButtonText()

    override fun getAddonPurchasedDescriptionText(addon: Addon): String =
        addonStringsApi.getAddonPurchasedDescriptionText(addon = addon)

    override fun getAddonEnjoyEventText(): String =
        addonStringsApi.getAddonEnjoyEventText()

    override fun getAddonDiscountEligibilityMessage(
        ineligibilityReason: AddonDiscountIneligibilityReason
    ): String? =
        addonStringsApi.getAddonDiscountEligibilityMessage(ineligibilityReason = ineligibilityReason)

    /**
     * If any available offer is an instalment plan, the instalment text is used for every selected
     * offer, chosen only by payment type. For example, a monthly free-trial offer in a list that
     * contains an instalment offer gets android_instalmentfreetrial. Otherwise the text depends on
     * both plan and type.
     */
    private fun getDescriptionText(ratePlan: Offer): String {
        return if (hasInstalmentOffer()) {
            when (ratePlan.paymentType) {
                // The two-argument translate has paymentFormatterApi fill billing placeholders
                // from the offer, not just look up the string.
                PaymentType.FREE_TRIAL -> translate(TranslatedStringsKeys.android_instalmentfreetrial, ratePlan)
                PaymentType.HARD_OFFER -> translate(TranslatedStringsKeys.android_instalmenthardoffer, ratePlan)
            }
        } else {
            when (ratePlan.paymentPlan) {
                PaymentPlan.MONTHLY -> when (ratePlan.paymentType) {
                    PaymentType.FREE_TRIAL -> translate(TranslatedStringsKeys.android_freetrial, ratePlan)
                    PaymentType.HARD_OFFER -> translate(TranslatedStringsKeys.android_hardoffer, ratePlan)
                }

                PaymentPlan.ANNUAL -> when (ratePlan.paymentType) {
                    PaymentType.FREE_TRIAL -> translate(TranslatedStringsKeys.android_annualfreetrial, ratePlan)
                    PaymentType.HARD_OFFER -> translate(TranslatedStringsKeys.android_annualhardoffer, ratePlan)
                }

                PaymentPlan.INSTALMENTS -> when (ratePlan.paymentType) {
                    PaymentType.FREE_TRIAL -> translate(TranslatedStringsKeys.android_instalmentfreetrial, ratePlan)
                    PaymentType.HARD_OFFER -> translate(TranslatedStringsKeys.android_instalmenthardoffer, ratePlan)
                }

                // Weekly offers get a legal text on TV and an empty description elsewhere; that TV
                // text goes through the one-argument translate, so no billing placeholders are
                // filled.
                PaymentPlan.WEEKLY -> when (environmentApi.isTv()) {
                    true -> translate(TranslatedStringsKeys.appletv_nfl_gpi_weekly_pro_legal_text)
                    false -> ""
                }

                // One-time free trials use their own key; one-time hard offers use the TV legal
                // text on TV and a formatted one-time text elsewhere.
                PaymentPlan.ONETIME -> when (ratePlan.paymentType) {
                    PaymentType.FREE_TRIAL -> translate(TranslatedStringsKeys.apple_onetimefreetrial_ca, ratePlan)
                    PaymentType.HARD_OFFER -> when (environmentApi.isTv()) {
                        true -> translate(TranslatedStringsKeys.appletv_nfl_gpi_weekly_pro_legal_text)
                        false -> translate(TranslatedStringsKeys.apple_onetimehardoffer_ca, ratePlan)
                    }
                }
            }
        }
    }

    /**
     * Tier flow always uses the service's counts. Otherwise fixed counts are used. A hard offer
     * shows 2 of 2 with skipSignUp, else 3 of 3, and only when there are multiple offers. A free
     * trial shows 3 of 3 with multiple offers, else 2 of 2. With no selected offer, paymentType is
     * null and the result is an empty string.
     */
    override fun getPaymentDetailsSteps(isInTierFlow: Boolean, showPlanSelector: Boolean, skipSignUp: Boolean): String {
        // Safe calls here, unlike the other payment-details methods, let this one run before an
        // offer is selected.
        val paymentType = paymentFlowApi.getSelectedOffer()?.offer?.paymentType
        // Both counts are read on every call, even though only the tier-flow branch uses them.
        val currentStepCount = stepCountServiceApi.getCurrentStepCount()
        val totalStepCount = stepCountServiceApi.getTotalStepCount()

        return when {
            isInTierFlow -> {
                formatSteps(
                    currentStep = currentStepCount,
                    totalStepCount = totalStepCount
                )
            }

            paymentType == PaymentType.HARD_OFFER -> {
                val formattedSteps = if (skipSignUp) {
                    formatSteps(currentStep = "2", totalStepCount = "2")
                } else {
                    formatSteps(currentStep = "3", totalStepCount = "3")
                }
                // A hard offer with a single offer gets no step label at all, while a single
                // free-trial offer still shows 2 of 2.
                if (offersApi.hasMultipleOffers()) formattedSteps else ""
            }

            paymentType == PaymentType.FREE_TRIAL -> {
                if (offersApi.hasMultipleOffers()) {
                    formatSteps(currentStep = "3", totalStepCount = "3")
                } else {
                    formatSteps(currentStep = "2", totalStepCount = "2")
                }
            }
            else -> ""
        }
    }

    /**
     * Requires a selected offer. Free trials get the payment title and hard offers get the
     * frozen-user terms header.
     */
    override fun getPaymentDetailsHeader(): String {
        val selectedOffer = paymentFlowApi.getSelectedOffer()!!.offer

        return when (selectedOffer.paymentType) {
            PaymentType.FREE_TRIAL -> translatedStringsResourceApi.getString(TranslatedStringsKeys.payment_title)
            PaymentType.HARD_OFFER -> translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_terms_header_frozenuser)
        }
    }

    /**
     * Requires a selected offer. Six product groups share one description builder, the NFL group
     * has its own, and LIGASEGUNDA gets a fixed terms text that ignores the offer.
     */
    override fun getPaymentDetailsDescription(): String {
        val selectedOffer = paymentFlowApi.getSelectedOffer()!!.offer
        return when (selectedOffer.productGroup) {
            ProductGroup.PGA,
            ProductGroup.TENNISTV,
            ProductGroup.FIBA,
            ProductGroup.DAZN,
            ProductGroup.RALLYTV,
            ProductGroup.ALL -> {
                getPaymentDetailsDescriptionForDazn(selectedOffer)
            }
            ProductGroup.NFL -> {
                getPaymentDetailsDescriptionForNfl(selectedOffer)
            }
            ProductGroup.LIGASEGUNDA -> {
                getPaymentDetailDescriptionForLigaSegunda()
            }
        }
    }

    override fun getSignInText(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_sign_in_cta_on_sign_up)

    override fun getSignOutText(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.mob_sign_up_frozen_user_signout)

    override fun getTierTitle(tieredOffer: Offer): String =
        tierStringsApi.getTierTitle(tieredOffer = tieredOffer)

    override fun getTierDescription(tieredOffer: Offer): String =
        tierStringsApi.getTierDescription(tieredOffer = tieredOffer)

    /**
     * Applies two spans to the same billingRate substring: first the typeface (16sp with the
     * price-rise variant, otherwise 24sp), then the caller's foreground color over that result.
     */
    override fun getTierPrice(tieredOffer: Offer, color: Int, priceRiseTierVariantAvailable: Boolean): CharSequence {
        return spannableStringsApi
            .getForegroundSpannable(
                spannableStringsApi
                    .getTypefaceSpannable(
                        text = tierStringsApi.getTierGooglePrice(offer = tieredOffer),
                        textToSpan = tieredOffer.billingRate,
                        fontConfig = if (priceRiseTierVariantAvailable) TIER_PRICE_RISE_PRICE_FONT_CONFIG else TIER_PRICE_FONT_CONFIG,
                    ),
                textToSpan = tieredOffer.billingRate,
                color = color
            )
    }

    override fun getTierBadge(entitlementSetId: String?): String? =
        tierStringsApi.getTierBadgeText(entitlementSetId)

    override fun getTierBestValueLabel(entitlementSetId: String?): String? {
        return tierStringsApi.getTierBestValueText(entitlementSetId)
    }

    /**
     * Feature descriptions are rendered with bold text in colorChalk and the 14sp secondary bold
     * font; the use case may return null.
     */
    override fun getTierFeaturesDescription(tieredOffer: Offer): CharSequence? {
        return getFeaturesDescriptionUseCase.get(
            offer = tieredOffer,
            config = FeaturesDescriptionConfig(
                boldTextColor = R.color.colorChalk,
                fontConfig = FontConfig(
                    typefaceConfig = TypefaceConfig.SECONDARY_BOLD,
                    fontSize = 14.0f
                )
            )
        )
    }

    override fun getTierAdditionalDescription(entitlementSetId: String?): String? =
        tierStringsApi.getTierAdditionalDescription(entitlementSetId)

    override fun getTierShowDetails(): String =
        tierStringsApi.getShowDetailsText()

    override fun getTierHideDetails(): String =
        tierStringsApi.getHideDetailsText()

    override fun getYourNameHeader(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_title_yourName)

    override fun getEmailPasswordHeader(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_title_emailAndPassword)

    override fun getReceiveEmailsHeader(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_title_receiveEmails)

    override fun getCreateAccountHeader(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.ftv_mobile_create_account_header)

    override fun getPreviousString(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_previous)

    override fun getTermsLabel(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.footer_termsOfUse)

    override fun getPrivacyLabel(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.footer_privace)

    override fun getPrivacyTitle(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.privacyPolicy_title)

    override fun getPrivacyContent(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.privacyPolicy_text)

    override fun getTermsTitle(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.termsOfService_title)

    override fun getTermsContent(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.termsOfService_text)

    override fun getIncludesPlan(tieredOffer: Offer): String? =
        tierStringsApi.getTierPlansIncluded(tieredOffer = tieredOffer)

    override fun getExtraStreams(tieredOffer: Offer): String? =
        tierStringsApi.getTierExtraStreams(tieredOffer = tieredOffer)

    override fun getPriceRisePlus(): String =
        translatedStringsResourceApi.getString(key = TranslatedStringsKeys.signup_plus_icon)

    override fun getPriceRiseExtraStreamsMonthly(tieredOffer: Offer): String =
        tierStringsApi.getExtraStreamsPlans(tieredOffer = tieredOffer)

    override fun getPpvPurchaseCaution(): String =
        addonStringsApi.getPpvPurchaseCaution()

    /**
     * Overlay mode returns an empty string without touching the step service. Otherwise "1" is
     * passed to setCurrentStepCount and its return value becomes %{step}, while %{count} comes
     * from the service's total.
     */
    override fun getTierSelectorSteps(isOverlayMode: Boolean): String {
        val firstStep = "1"
        return if (isOverlayMode) {
            ""
        } else {
            // Uses mobile_ct_steps, while the other counters go through formatSteps, which uses
            // canada_payment_steps.
            translate(TranslatedStringsKeys.mobile_ct_steps)
                .replace("%{step}", stepCountServiceApi.setCurrentStepCount(firstStep))
                .replace("%{count}", getTotalSteps())
        }
    }

    override fun getTierSelectorHeader(): String {
        return translate(TranslatedStringsKeys.mobile_ct_pick_your_plan_title)
    }

    override fun getTierSelectorDaznFreemiumTitle(isTv: Boolean): String =
        if (isTv) {
            translate(TranslatedStringsKeys.mob_dazn_freemium_plan_selector_title)
        } else {
            translate(TranslatedStringsKeys.mob_dazn_freemium_ct_pick_your_plan_title)
        }

    override fun getTierSelectorDaznFreemiumSubtitle(isTv: Boolean): String =
        translate(TranslatedStringsKeys.mob_dazn_freemium_plan_selector_subtitle)

    override fun getConfirmYouPlanDaznFreemiumHeader(): String =
        translate(TranslatedStringsKeys.mob_dazn_freemium_confirm_yout_paln_title)

    override fun getTierSelectorSubHeader(): String {
        return translate(TranslatedStringsKeys.price_rise_choose_plan)
    }

    override fun getXSeriesTierSelectorSubHeader(): String =
        translate(TranslatedStringsKeys.mobile_ct_pick_your_plan_subtitle)

    override fun getXSeriesImageUrl(entitlementSetId: String?): String? =
        tierStringsApi.getXSeriesImageUrl(entitlementSetId = entitlementSetId)

    override fun getSpecialOfferLabel(entitlementSetId: String?): String? {
        return tierStringsApi.getSpecialOfferLabel(entitlementSetId)
    }

    /**
     * Only monthly hard offers get text; every other plan and type combination returns an empty
     * string.
     */
    override fun getDiscountedOfferDescription(offer: Offer, isConcurrent: Boolean): CharSequence {
        return when {
            (offer.paymentPlan == PaymentPlan.MONTHLY && offer.paymentType == PaymentType.HARD_OFFER)
                -> {
                // With an acquisition phase price and both V2 flags on, the V2 monthly template
                // gets that phase price and the result is optionally styled. With flags off, the
                // description key gets the phase price as %{discountPrice} and billingRate as
                // %{priceWithCurrency}.
                val priceText = offer.acquisitionPricePhase?.formattedPrice
                if (priceText != null) {
                    if (acquisitionOffersV2Enabled()) {
                        getSpannableDiscountedOfferDescriptionPrice(
                            priceText = translate(PaymentPlanTranslatedStringKeys.mobile_monthly_plan_V2_selector_price)
                                .replace("%{priceWithCurrency}", priceText),
                            offerPrice = priceText,
                            isConcurrent = isConcurrent
                        )
                    } else {
                        // This return leaves the method directly with a plain String, bypassing
                        // the when.
                        return translatedStringsResourceApi
                            .getString(
                                TranslatedStringsKeys.signup_ppv_planselector_monthly_subscription_description_mobile
                            )
                            .replace("%{discountPrice}", priceText)
                            .replace("%{priceWithCurrency}", offer.billingRate)
                    }
                } else {
                    // Without an acquisition phase, the plain monthly description gets billingRate
                    // as %{price}.
                    translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_monthly_plan_selector_description_with_price)
                        .replace("%{price}", offer.billingRate)
                }
            }
            else -> ""
        }
    }

    override fun getNflGpiTitle(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.nfl_game_pass_bundle_title)

    override fun getNflGpiDescription(): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.nfl_game_pass_bundle_description)

    override fun getNflGpiIncludedPriceText(includeCost: String): String =
        translatedStringsResourceApi.getString(TranslatedStringsKeys.nfl_game_pass_bundle_price_description)
            .replace("%{nflPlanPrice}", includeCost)

    /**
     * Only monthly and annual plans have subscription body text; other plans return an empty
     * string.
     */
    override fun getSubscriptionDescription(offer: Offer): String {
        return when (offer.paymentPlan) {
            PaymentPlan.MONTHLY -> {
                translate(
                    key = PaymentPlanTranslatedStringKeys.signup_ppv_v2_monthly_body,
                )
            }

            PaymentPlan.ANNUAL -> {
                translate(
                    key = PaymentPlanTranslatedStringKeys.signup_ppv_v2_annual_body,
                )
            }

            else -> ""
        }
    }

    /**
     * Only monthly plans get a cancellation note.
     */
    override fun getCancelSubscriptionNote(offer: Offer): String {
        return when (offer.paymentPlan) {
            PaymentPlan.MONTHLY -> {
                translate(
                    key = PaymentPlanTranslatedStringKeys.mobile_monthly_plan_v2_selector_description,
                )
            }

            else -> ""
        }
    }

    override fun getAcquisitionOfferSubtitle(): String {
        return translate(
            key = PaymentPlanTranslatedStringKeys.signup_ppv_dazn_description,
        )
    }

    /**
     * Only annual offers are labelled best value; others get null.
     */
    override fun getBestValueText(offer: Offer): String? {
        return if (offer.paymentPlan == PaymentPlan.ANNUAL) {
            translate(key = PaymentPlanTranslatedStringKeys.signup_ppv_best_value)
        } else null
    }

    override fun getPurchasePpvNextStepText(): String {
        return translate(
            key = TieredPricingTranslatedStringsKeys.signup_ppv_payment_ppv_purchase_next_step_tv,
        )
    }

    /**
     * If any available offer is an instalment plan, the instalment link is always used. Otherwise
     * the link points to the alternative plan: monthly links to annual and annual links to
     * monthly.
     */
    private fun getChangePlanLinkableText(paymentPlan: PaymentPlan): String {
        return if (hasInstalmentOffer()) {
            translate(TranslatedStringsKeys.signup_changepass_instalment2)
        } else {
            when (paymentPlan) {
                PaymentPlan.MONTHLY -> translate(TranslatedStringsKeys.signup_changepass_annual)
                PaymentPlan.ANNUAL -> translate(TranslatedStringsKeys.signup_changepass_monthly)
                PaymentPlan.INSTALMENTS -> translate(TranslatedStringsKeys.signup_changepass_instalment2)
                PaymentPlan.WEEKLY -> translate(TranslatedStringsKeys.signup_changepass_weekly)
                PaymentPlan.ONETIME -> translate(TranslatedStringsKeys.signup_changepass_onetime)
            }
        }
    }

    /**
     * Scans the full available-offer list on every call; getDescriptionText and
     * getChangePlanLinkableText each call it separately.
     */
    private fun hasInstalmentOffer() = offersApi.getAvailableOffers().any { it.paymentPlan == PaymentPlan.INSTALMENTS }

    /**
     * Overloads of translate differ by key type. PaymentPlan and TieredPricing keys are looked up
     * by their tag, while TranslatedStringsKeys and LigaSegunda keys are passed as they are.
     */
    private fun translate(key: TranslatedStringsKeys) = translatedStringsResourceApi.getString(key)

    private fun translate(key: PaymentPlanTranslatedStringKeys) = translatedStringsResourceApi.getString(key.tag)

    private fun translate(key: TieredPricingTranslatedStringsKeys) = translatedStringsResourceApi.getString(key.tag)

    /**
     * Goes through paymentFormatterApi so billing placeholders in the text are filled from the
     * offer, not only the key lookup.
     */
    private fun translate(key: TranslatedStringsKeys, ratePlan: Offer): String {
        return paymentFormatterApi.formatBillingPlaceholders(key = key, offer = ratePlan)
    }

    /**
     * Description for the NFL product group, chosen by type then plan. One-time free trials reuse
     * the annual free-trial text, and weekly and one-time hard offers use the TV legal text on TV.
     */
    private fun getPaymentDetailsDescriptionForNfl(ratePlan: Offer) = when (ratePlan.paymentType) {
        PaymentType.FREE_TRIAL -> when (ratePlan.paymentPlan) {
            PaymentPlan.MONTHLY -> translate(TranslatedStringsKeys.android_freetrial, ratePlan)
            PaymentPlan.ANNUAL -> translate(TranslatedStringsKeys.android_annualfreetrial, ratePlan)
            PaymentPlan.INSTALMENTS -> translate(TranslatedStringsKeys.android_instalmentfreetrial, ratePlan)
            PaymentPlan.WEEKLY -> translate(TranslatedStringsKeys.android_nfl_nonrenew_weeklyfreetrial, ratePlan)
            PaymentPlan.ONETIME -> translate(TranslatedStringsKeys.android_annualfreetrial, ratePlan)
        }

        PaymentType.HARD_OFFER -> when (ratePlan.paymentPlan) {
            PaymentPlan.MONTHLY -> translate(TranslatedStringsKeys.android_hardoffer, ratePlan)
            PaymentPlan.ANNUAL -> translate(TranslatedStringsKeys.android_annualhardoffer, ratePlan)
            PaymentPlan.INSTALMENTS -> translate(TranslatedStringsKeys.android_instalmenthardoffer, ratePlan)
            PaymentPlan.WEEKLY -> {
                when (environmentApi.isTv()) {
                    true -> translate(TranslatedStringsKeys.appletv_nfl_gpi_weekly_pro_legal_text, ratePlan)
                    false -> translate(TranslatedStringsKeys.android_nfl_nonrenew_weeklyhardoffer, ratePlan)
                }
            }

            PaymentPlan.ONETIME -> when (environmentApi.isTv()) {
                true -> translate(TranslatedStringsKeys.appletv_nfl_gpi_weekly_pro_legal_text, ratePlan)
                false -> translate(TranslatedStringsKeys.payment_termsWarning_onetime, ratePlan)
            }
        }
    }

    /**
     * Weekly plans leave description empty. One-time plans use the same key for free trial and
     * hard offer.
     */
    private fun getPaymentDetailsDescriptionForDazn(ratePlan: Offer): String {
        var description = ""
        when (ratePlan.paymentType) {
            PaymentType.FREE_TRIAL -> when (ratePlan.paymentPlan) {
                PaymentPlan.MONTHLY -> description = translate(TranslatedStringsKeys.android_freetrial, ratePlan)
                PaymentPlan.ANNUAL -> description = translate(TranslatedStringsKeys.android_annualfreetrial, ratePlan)
                PaymentPlan.INSTALMENTS -> description = translate(TranslatedStringsKeys.android_instalmentfreetrial, ratePlan)
                PaymentPlan.WEEKLY -> Unit
                PaymentPlan.ONETIME -> {
                    description = translate(TranslatedStringsKeys.apple_onetimehardoffer_ca, ratePlan)
                }
            }

            PaymentType.HARD_OFFER -> when (ratePlan.paymentPlan) {
                PaymentPlan.MONTHLY -> description = translate(TranslatedStringsKeys.android_hardoffer, ratePlan)
                PaymentPlan.ANNUAL -> description = translate(TranslatedStringsKeys.android_annualhardoffer, ratePlan)
                PaymentPlan.INSTALMENTS -> description = translate(TranslatedStringsKeys.android_instalmenthardoffer, ratePlan)
                PaymentPlan.WEEKLY -> Unit
                PaymentPlan.ONETIME -> {
                    description = translate(TranslatedStringsKeys.apple_onetimehardoffer_ca, ratePlan)
                }
            }
        }
        // Computed before the TV and multiple-offer check, so it is looked up even when it is not
        // appended.
        val changePlanLinkableText = getChangePlanLinkableText(ratePlan.paymentPlan)
        // Monthly and annual plans swap with each other; any other plan is checked against itself
        val oppositePaymentPlan = if (ratePlan.paymentPlan == PaymentPlan.MONTHLY) PaymentPlan.ANNUAL else PaymentPlan.MONTHLY
        val oppositeRatePlan = when (ratePlan.paymentPlan) {
            PaymentPlan.MONTHLY -> oppositePaymentPlan
            PaymentPlan.ANNUAL -> oppositePaymentPlan
            else -> ratePlan.paymentPlan
        }

        // The link is appended only off TV and when offersApi finds another offer for the opposite
        // plan. trim removes the leading space left by an empty weekly description.
        return if (!environmentApi.isTv() && offersApi.hasMultipleOffersForPaymentPlan(ratePlan, oppositeRatePlan)) {
            "$description $changePlanLinkableText".trim()
        } else {
            description
        }
    }

    /**
     * Fills the shared step template. For example, currentStep "3" and totalStepCount "4" replace
     * %{step} and %{count} with those strings. A template without either placeholder keeps it
     * unchanged.
     */
    private fun formatSteps(currentStep: String, totalStepCount: String): String {
        return translate(TranslatedStringsKeys.canada_payment_steps)
            .replace("%{step}", currentStep)
            .replace("%{count}", totalStepCount)
    }

    /**
     * Lets the description methods return null for keys the loaded translations do not contain,
     * instead of calling getString on them.
     */
    private fun TranslatedStringsKeys.isValidKey(): Boolean {
        return translatedStringsResourceApi.hasResourceStringKey(this)
    }

    /**
     * Depends only on the translation, not on the selected offer.
     */
    private fun getPaymentDetailDescriptionForLigaSegunda() = translate(LigaSegundaTranslatedStringKeys.mobile_liga_segunda_offer_terms_and_conditions)

    private fun translate(key: LigaSegundaTranslatedStringKeys) = translatedStringsResourceApi.getString(key)

    companion object {
        // Regular 16sp secondary font, used for most offer prices and the fallback when the V2
        // flags are off.
        private val OFFER_PRICE_FONT_CONFIG = FontConfig(
            typefaceConfig = TypefaceConfig.SECONDARY_REGULAR,
            fontSize = 16.0f
        )

        // Bold 16sp primary font, used only through getFontConfig when both acquisition-offers
        // flags are on.
        private val OFFER_PRICE_PRIMARY_FONT_CONFIG = FontConfig(
            typefaceConfig = TypefaceConfig.PRIMARY_BOLD,
            fontSize = 16.0f
        )

        // Large 24sp bold tier price, used when the price-rise variant is not available.
        private val TIER_PRICE_FONT_CONFIG = FontConfig(
            typefaceConfig = TypefaceConfig.SECONDARY_BOLD,
            fontSize = 24.0f
        )

        // Smaller 16sp bold tier price for the price-rise variant.
        private val TIER_PRICE_RISE_PRICE_FONT_CONFIG = FontConfig(
            typefaceConfig = TypefaceConfig.SECONDARY_BOLD,
            fontSize = 16.0f
        )

        // 12sp regular font used by getAfterDiscountText.
        private val DISCOUNT_PRICE_FONT_CONFIG = FontConfig(
            typefaceConfig = TypefaceConfig.SECONDARY_REGULAR,
            fontSize = 12.0f
        )
    }

    /**
     * Re-reads both acquisition-offers flags on each call, so monthly and annual prices switch
     * font as soon as the flags change.
     */
    private fun getFontConfig() =
        if (acquisitionOffersV2Enabled()) OFFER_PRICE_PRIMARY_FONT_CONFIG else OFFER_PRICE_FONT_CONFIG

    /**
     * Only concurrent offers get the phase price styled; otherwise the text is returned unstyled
     * as a plain String.
     */
    private fun getSpannableDiscountedOfferDescriptionPrice(priceText: String, offerPrice: String, isConcurrent: Boolean): CharSequence =
        if (isConcurrent) {
            spannableStringsApi.getTypefaceSpannable(
                text = priceText,
                textToSpan = offerPrice,
                fontConfig = OFFER_PRICE_FONT_CONFIG,
            )
        } else {
            priceText
        }
}
