/*
 * Chooses the title, body and two call-to-action texts for the IP-limit concurrency message from
 * the user profile type, the playback availability of the IP limit, the remote add-on variables
 * and the plan's maxIps entitlement. invoke walks an ordered when whose checks (noIp,
 * canPurchaseIp, addonPurchaseCondition) each read the entitlements and remote variables again,
 * then hands off to one create builder. The builders resolve translated strings, and formatTitle
 * puts the tier plan name and an IP count into headers. Button texts depend on whether the
 * environment reports TV.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.model.Features
import com.beltera.session.api.token.model.ProductType
import com.beltera.tieredpricing.api.IpLimitConcurrencyStringUseCase
import com.beltera.tieredpricing.api.IpLimitRemoteVariableApi
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.tieredpricing.api.model.IpLimitConcurrencyStrings
import com.beltera.tieredpricing.api.model.UserProfileType
import com.beltera.tieredpricing.translation.TieredPricingTranslatedStringsKeys
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

import javax.inject.Inject

class GetIpLimitConcurrencyString @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val tokenEntitlementsApi: TokenEntitlementsApi,
    private val playbackAvailabilityApi: PlaybackAvailabilityApi,
    private val ipLimitRemoteVariableApi: IpLimitRemoteVariableApi,
    private val environmentApi: EnvironmentApi,
    private val tierStringsApi: TierStringsApi,
) : IpLimitConcurrencyStringUseCase {

    /**
     * Branch order decides the result. DOCOMO always gets the SAC eligible strings, and noIp is
     * tested next for every other type. For PAC, once noIp is false and add-on purchase is on,
     * maxIps is non-null, so the split is whether maxIps is below the threshold: with threshold 2,
     * maxIps 1 gives the before-addon strings and maxIps 2 gives the can't-purchase strings. SAC
     * only checks the add-on condition. Other types use the same maxIps test as PAC, but with the
     * general can-purchase strings.
     */
    override fun invoke(userProfileType: UserProfileType): IpLimitConcurrencyStrings =
        when {
            userProfileType == UserProfileType.DOCOMO -> createCanSacUserIpStrings()
            noIp() -> createNoIpStrings()
            !addonPurchaseCondition() && userProfileType == UserProfileType.PAC -> createDefaultStrings()
            canPurchaseIp() && userProfileType == UserProfileType.PAC -> createCanPacUserBeforeAddonIpStrings()
            !canPurchaseIp() && userProfileType == UserProfileType.PAC -> createCantPurchaseIpStrings()
            addonPurchaseCondition() && userProfileType == UserProfileType.SAC -> createCanSacUserIpStrings()
            userProfileType == UserProfileType.SAC -> createDefaultStrings()
            canPurchaseIp() -> createCanPurchaseIpStrings()
            addonPurchaseCondition() && !canPurchaseIp() -> createCantPurchaseIpStrings()
            else -> createDefaultStrings()
        }

    private fun isSeamlessConcurrencyIpLimitAvailable(): Boolean =
        playbackAvailabilityApi.getSeamlessConcurrencyIpLimitAvailability() is Availability.Available


    /**
     * Returns null when the current entitlements carry no features, and every maxIps lookup treats
     * that the same as a plan without maxIps.
     */
    private fun getCurrentPlanFeatures(): Features? {
        val entitlements = tokenEntitlementsApi.getCurrentEntitlements()
        return entitlements.features
    }

    /**
     * True only when add-on purchase is allowed and the plan states no maxIps; missing features or
     * concurrency also give a null maxIps here.
     */
    private fun noIp(): Boolean = addonPurchaseCondition() && getCurrentPlanFeatures()?.concurrency?.maxIps == null

    /**
     * A null maxIps makes this false, so a no-IP plan is never also a can-purchase plan. The
     * comparison is strict, so a plan whose maxIps equals the threshold cannot purchase.
     */
    private fun canPurchaseIp(): Boolean {
        val maxIps = getCurrentPlanFeatures()?.concurrency?.maxIps
        return addonPurchaseCondition()
                && maxIps != null
                && maxIps < ipLimitRemoteVariableApi.getPurchaseThresholdIpLimit()
    }

    /**
     * Both the playback availability and the remote add-on toggle must hold, and every add-on
     * check in invoke goes through this.
     */
    private fun addonPurchaseCondition(): Boolean =
        isSeamlessConcurrencyIpLimitAvailable() && ipLimitRemoteVariableApi.isPurchaseAddonEnabled()


    /**
     * The header shows the purchase threshold rather than the plan's own count, because on this
     * path the plan has no maxIps.
     */
    private fun createNoIpStrings(): IpLimitConcurrencyStrings =
        IpLimitConcurrencyStrings(
            title = formatTitle(
                TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_noiplimit_header,
                ipLimitRemoteVariableApi.getPurchaseThresholdIpLimit()
            ),
            description = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_noiplimit_body),
            mobileCta = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_noiplimit_cta),
            tvCta = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_noiplimit_cta_tv),
        )

    /**
     * The header falls back to 1 IP when the plan gives no maxIps. This can happen for DOCOMO
     * users, because their branch skips every maxIps check. The body uses the not-eligible
     * variant.
     */
    private fun createCanSacUserIpStrings(): IpLimitConcurrencyStrings =
        IpLimitConcurrencyStrings(
            title = formatTitle(
                TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_oneip_header,
                getCurrentPlanFeatures()?.concurrency?.maxIps ?: 1
            ),
            description = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_oneip_body_noteligible),
            mobileCta = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_oneip_cta),
            tvCta = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_oneip_cta_tv),
        )

    /**
     * The header is filled by formatTitle with the plan name and IP count.
     * The buttons follow the TV rules instead of the add-on CTAs.
     */
    private fun createCanPacUserBeforeAddonIpStrings(): IpLimitConcurrencyStrings =
        IpLimitConcurrencyStrings(
            title = formatTitle(
                TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_oneip_header,
                getCurrentPlanFeatures()?.concurrency?.maxIps ?: 1
            ),
            description = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_oneip_body),
            mobileCta = getBackButtonText(),
            tvCta = getPrimaryButtonText()
        )

    private fun createCanPurchaseIpStrings(): IpLimitConcurrencyStrings =
        IpLimitConcurrencyStrings(
            title = formatTitle(
                TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_oneip_header,
                getCurrentPlanFeatures()?.concurrency?.maxIps ?: 1
            ),
            description = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_oneip_body),
            mobileCta = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_oneip_cta),
            tvCta = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_oneip_cta_tv),
        )

    private fun createCantPurchaseIpStrings(): IpLimitConcurrencyStrings =
        IpLimitConcurrencyStrings(
            title = formatTitle(
                TieredPricingTranslatedStringsKeys.native_ip_addon_not_eligible_two_or_more_iplimit_header,
                getCurrentPlanFeatures()?.concurrency?.maxIps ?: 1
            ),
            description = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_not_eligible_two_or_more_iplimit_body),
            mobileCta = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_not_eligible_two_or_more_iplimit_cta),
            tvCta = translation(TieredPricingTranslatedStringsKeys.native_ip_addon_not_eligible_two_or_more_iplimit_cta_tv),
        )

    /**
     * Uses only keys without placeholders, so no plan name or IP count appears. On TV, tvCta is
     * null because getPrimaryButtonText returns null there.
     */
    private fun createDefaultStrings(): IpLimitConcurrencyStrings =
        IpLimitConcurrencyStrings(
            title = translation(TranslatedStringsKeys.native_seamless_concurrency_one_ip_heading),
            description = translation(TranslatedStringsKeys.native_seamless_concurrency_one_ip_body),
            mobileCta = getBackButtonText(),
            tvCta = getPrimaryButtonText()
        )

    // Fills the plan name and IP limit placeholders of the translated title.
    private fun formatTitle(stringKey: TranslatedStringKey, ipLimit: Int): String =
        translation(stringKey)
            .replace("%{plan_name}", getPlanName())
            .replace("%{x}", ipLimit.toString())

    /**
     * Takes the id of the first TIER content entitlement and looks up its title. With no TIER
     * entitlement it returns an empty string, so %{plan_name} is simply removed from the header.
     */
    private fun getPlanName(): String {
        val entitlements = tokenEntitlementsApi.getCurrentEntitlements()
        val contentEntitlements = entitlements.contentEntitlements
        return contentEntitlements
            .filter { it.productType == ProductType.TIER }
            .map { it.id }
            .firstOrNull()
            ?.let { tierStringsApi.getTierEntitlementSetIdTitle(it) }
            ?: ""
    }


    private fun getPrimaryButtonText(): String? =
        if (environmentApi.isTv()) {
            null
        } else {
            translatedStringsResourceApi.getString(TranslatedStringsKeys.native_seamless_concurrency_primary_cta)
        }

    /**
     * Always returns text; only the translation key differs between TV and other devices.
     */
    private fun getBackButtonText(): String =
        if (environmentApi.isTv()) {
            translatedStringsResourceApi.getString(TranslatedStringsKeys.native_seamless_concurrency_secondary_cta)
        } else {
            translatedStringsResourceApi.getString(TranslatedStringsKeys.error2_65_450_403_secondarybutton)
        }

    private fun translation(key: TranslatedStringKey): String = translatedStringsResourceApi.getString(key)
}
