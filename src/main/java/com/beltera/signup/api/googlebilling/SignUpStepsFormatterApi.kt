/*
 * Supplies the display text for the sign-up, plan, tier, payment and addon screens, most of it
 * derived from an Offer or an Addon. Most methods return String, while prices and several discount
 * or feature descriptions return CharSequence, which can carry styled text. Nullable returns mark
 * text that may be absent, so callers must handle null before showing it. Flags such as
 * isOverlayMode, isInTierFlow and isTv let one method serve several screen layouts.
 */
package com.beltera.signup.api.googlebilling

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.payments.api.model.Offer
import com.beltera.usersession.api.model.UserSessionMessage

interface SignUpStepsFormatterApi {

    /**
     * A call with no arguments uses isDaznFreemium = false.
     */
    fun getOffersHeader(isDaznFreemium: Boolean = false): String

    /**
     * Only isSamePage has a default of false, so the first three flags must always be passed.
     */
    fun getOffersSteps(isOverlayMode: Boolean, isInTierFlow: Boolean, isUserTokenPresent: Boolean, isSamePage: Boolean = false): String

    fun getOfferTitle(offer: Offer): String

    /**
     * Nullable, unlike getOfferTitle, so an offer may have no description text.
     */
    fun getOfferDescription(offer: Offer): String?

    fun getOfferPrice(offer: Offer, isDaznFreemium: Boolean = false, isAcquisitionOfferV2: Boolean = false): CharSequence

    /**
     * Receives the whole offer list as well as the one offer, so the saving text can depend on the
     * other offers, and it may be null.
     */
    fun getOfferSaving(offer: Offer, offers: List<Offer>): String?

    fun getAcquisitionOffersHeader(): String

    fun getAcquisitionOfferSubtitle(): String

    /**
     * Returns CharSequence, like getOfferPrice, but takes no flags.
     */
    fun getAcquisitionOfferPrice(offer: Offer): CharSequence

    fun getOffersDescription(): String

    /**
     * billingRate arrives as ready text and is not read from an offer.
     */
    fun getAcquisitionOffersDescription(billingRate: String): String

    fun getNextButtonText(): String

    fun getSignUpHeader(): String

    fun getSignUpDescription(): String

    fun getMultipleAcquisitionAddonsButtonText(): String

    /**
     * Both flags are required; getPaymentDetailsSteps takes the same two plus skipSignUp.
     */
    fun getSignUpSteps(isInTierFlow: Boolean, showPlanSelector: Boolean): String

    fun getYourNameHeader(): String

    fun getReceiveEmailsHeader(): String

    fun getCreateAccountHeader(): String

    fun getEmailPasswordHeader(): String

    fun getPreviousString(): String

    fun getPlansHeader(): String

    fun getPaymentDetailsHeader(): String

    fun getPaymentDetailsDescription(): String

    /**
     * Takes one more flag than getSignUpSteps, skipSignUp, for flows that bypass the sign-up step.
     */
    fun getPaymentDetailsSteps(isInTierFlow: Boolean, showPlanSelector: Boolean, skipSignUp: Boolean): String

    fun getSubscriptionDescription(offer: Offer): String

    fun getSignInText(): String

    fun getSignOutText(): String

    fun getContinueText(): String

    /**
     * Text varies with isTv, as do the freemium tier selector title and subtitle.
     */
    fun getContinueForFreeText(isTv: Boolean): String

    fun getConfirmYouPlanDaznFreemiumHeader(): String

    fun getPrivacyTitle(): String

    fun getPrivacyContent(): String

    fun getPrivacyLabel(): String

    fun getTermsTitle(): String

    fun getTermsContent(): String

    fun getTermsLabel(): String

    fun getTierSelectorHeader(): String

    fun getTierSelectorSubHeader(): String

    fun getXSeriesTierSelectorSubHeader(): String

    /**
     * This and getTierBadge accept a null entitlementSetId and may return null.
     */
    fun getXSeriesImageUrl(entitlementSetId: String?): String?
    fun getTierBadge(entitlementSetId: String?): String?

    fun getTierSelectorSteps(isOverlayMode: Boolean): String

    fun getTierTitle(tieredOffer: Offer): String

    /**
     * Unlike getOfferPrice, every argument here is required, including the color and the
     * price-rise flag.
     */
    fun getTierPrice(
        tieredOffer: Offer,
        color: Int,
        priceRiseTierVariantAvailable: Boolean
    ): CharSequence

    fun getTierDescription(tieredOffer: Offer): String

    /**
     * includeCost is passed in as an already formatted String.
     */
    fun getNflGpiIncludedPriceText(includeCost: String): String

    /**
     * Returns a nullable CharSequence, so the discount text may be styled or absent.
     */
    fun getTierDiscountDescription(offer: Offer): CharSequence?

    fun getTierFeaturesDescription(tieredOffer: Offer): CharSequence?

    fun getIncludesPlan(tieredOffer: Offer): String?

    fun getExtraStreams(tieredOffer: Offer): String?

    fun getPriceRiseExtraStreamsMonthly(tieredOffer: Offer): String?

    fun getPriceRisePlus(): String?

    fun getTierSelectorDaznFreemiumTitle(isTv: Boolean): String

    fun getTierSelectorDaznFreemiumSubtitle(isTv: Boolean): String

    fun getTierHideDetails(): String

    fun getTierShowDetails(): String

    fun getNflGpiTitle(): String

    fun getNflGpiDescription(): String

    /**
     * Nullable, so an offer may show no best value text.
     */
    fun getBestValueText(offer: Offer): String?

    fun getTierAdditionalDescription(entitlementSetId: String?): String?
    fun getTierBestValueLabel(entitlementSetId: String?): String?

    fun getSpecialOfferLabel(entitlementSetId: String?): String?

    fun getAddonHeader(addonsCount: Int): String

    /**
     * Takes the same addonsCount as getAddonHeader, letting the wording follow the number of
     * addons.
     */
    fun getAddonInformationText(addonsCount: Int): String

    /**
     * Returns an AddonStartDateString rather than a plain String.
     */
    fun getAddonDate(addon: Addon): AddonStartDateString

    fun getAddonDescription(addon: Addon): String

    /**
     * Nullable, unlike getAddonDescription, so an addon may have no sub-description.
     */
    fun getAddonSubDescription(addon: Addon): String?

    fun getAddonTitle(addon: Addon): String

    fun getGenericAddonDescription(): String

    fun getAddonDescriptionForTvAcquisition(): String

    fun getBuyAddonTitle(): String

    fun getBuyAddonDevicesDescription(): String

    fun getBuyAddonImageDescription(): String

    fun getBuyAddonGoToHomeButtonText(): String

    fun getBuyAddonNotNowButtonText(): String

    fun getBuyEventButtonText(): String

    fun getAddonEnjoyEventText(): String

    fun getAddonPurchasedLabel(): String

    fun getAddonPurchasedDescriptionText(addon: Addon): String

    fun getBuyAddonLegalText(): String

    fun getBuyEventForButtonText(addon: Addon): String

    /**
     * The only method returning a UserSessionMessage, built from the offer and two purchase flags
     * for the home screen.
     */
    fun getHomeWelcomeMessage(offer: Offer, addonHasBeenBought: Boolean, isNflBundleSelected: Boolean): UserSessionMessage

    fun getPpvPurchaseCaution(): String

    fun getAddonPurchasedButtonText(): String

    /**
     * Nullable, so the next-step text may be absent.
     */
    fun getPurchasePpvNextStepText(): String?

    fun getAddonDiscountDescription(): String

    /**
     * Maps one ineligibility reason to a message, or to null.
     */
    fun getAddonDiscountEligibilityMessage(ineligibilityReason: AddonDiscountIneligibilityReason): String?

    fun getDiscountedOfferDescription(offer: Offer, isConcurrent: Boolean = false): CharSequence?

    fun getCancelSubscriptionNote(offer: Offer): String

    /**
     * Returns a nullable CharSequence, so the text may be styled or absent.
     */
    fun getAfterDiscountText(offer: Offer): CharSequence?

    fun getBuyMultipleAcquisitionAddonsTitle(): String

    fun getBuyMultipleAcquisitionAddonsSubtitle(): String
}
