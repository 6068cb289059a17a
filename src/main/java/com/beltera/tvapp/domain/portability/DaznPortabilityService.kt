/*
 * Supplies translated text for the portability banner and pop-up and decides whether a tile is
 * blocked from purchase. The banner exists only when the availability service allows it, and its
 * subtitle depends on the token's DAZN product status. The tile check combines the purchase
 * condition, the tiered-pricing lock, the token's purchasable flag and a global PPV route.
 */
package com.beltera.tvapp.domain.portability

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.ppv.AddonApi
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.tvapp.domain.portability.model.DaznPortabilityData
import com.beltera.tvapp.domain.portability.model.DaznPortabilityStringKeys
import com.beltera.tvapp.domain.portability.model.DaznPortabilityStringKeys.tv_dazn_portability_banner_description
import com.beltera.tvapp.domain.portability.model.DaznPortabilityStringKeys.tv_dazn_portability_banner_title
import com.beltera.tvapp.domain.portability.model.DaznPortabilityStringKeys.tv_dazn_portability_frozen_user_banner_description
import com.beltera.tvapp.domain.portability.model.DaznPortabilityStringKeys.tv_dazn_portability_popup_back_cta
import com.beltera.tvapp.domain.portability.model.DaznPortabilityStringKeys.tv_dazn_portability_popup_title
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.truedomain.daznportability.DaznPortabilityAvailabilityService
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import javax.inject.Inject

class DaznPortabilityService @Inject constructor(
    private val tokenExtractorApi: TokenExtractorApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val tieredPricingApi: TieredPricingApi,
    private val daznPortabilityAvailabilityService: DaznPortabilityAvailabilityService,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val addonApi: AddonApi,
    private val tileMobileConverter: TileMobileConverter
) {

    /**
     * This is a getter, so each read rechecks availability and the token; null means no banner.
     */
    val bannerData
        get() = if (daznPortabilityAvailabilityService.isAvailableForPortabilityBanner()) {
            DaznPortabilityData(
                title = translation(tv_dazn_portability_banner_title),
                description = getPortabilityBannerSubtitle().addLineBreaks(),
            )
        } else {
            null
        }

    /**
     * The pop-up leaves description at its null default.
     */
    val popUpData
        get() = DaznPortabilityData(
            title = translation(tv_dazn_portability_popup_title),
            buttonText = translation(tv_dazn_portability_popup_back_cta)
        )

    /**
     * True only when the purchase condition applies, the content is locked for a non-purchasable
     * user, and no global PPV route exists.
     */
    fun isTileNotPortable(tile: Tile): Boolean = with((tile)) {
        val isTileAvailableViaGlobalPPV = isGlobalPPVAvailable(this)
        // One related item without entitlement ids marks the tile as free for the lock check; an
        // empty related list gives false.
        val isFree = related.any { it.entitlementIds.isEmpty() }

        // A missing token gives null, and null == false is false, so the tile then counts as not
        // locked.
        val isTileNotPurchasable = tieredPricingApi.isTvContentLocked(
            entitlementIds = entitlementIds, isRelatedEntitlementIdEmpty = isFree
        ) && tokenExtractorApi.extractToken()?.isPurchasable == false


        daznPortabilityAvailabilityService.isAvailableForPurchaseCondition() &&
                isTileNotPurchasable &&
                !isTileAvailableViaGlobalPPV
    }

    /**
     * A missing token or any other status falls through to the frozen-user text.
     */
    fun getPortabilityBannerSubtitle() = when (tokenExtractorApi.extractToken()?.productStatus?.dazn) {
        AuthTokenUserStatus.ACTIVEPAID,
        AuthTokenUserStatus.ACTIVEGRACE,
        AuthTokenUserStatus.FREETRIAL,
        AuthTokenUserStatus.PAUSED -> translation(tv_dazn_portability_banner_description)

        else -> translation(tv_dazn_portability_frozen_user_banner_description)
    }

    private fun translation(key: DaznPortabilityStringKeys): String =
        translatedStringsResourceApi.getString(key)

    /**
     * Splits on ". " and rejoins with ".\n", so "A. B. C" becomes "A.\nB.\nC".
     */
    private fun String.addLineBreaks(): String {
        val builder = StringBuilder()
        val sentences = this.split(". ")
        sentences.forEachIndexed { index, sentence ->
            builder.append(sentence)
            if (index < sentences.size - 1) {
                builder.append(".\n")
            }
        }
        return builder.toString()
    }

    /**
     * Needs both global PPV to be enabled and the mobile form of the tile to be a PPV addon.
     */
    private fun isGlobalPPVAvailable(tvTile: Tile): Boolean {
        val tile = tileMobileConverter.convertDomainToMobileTile(tvTile)
        return featureAvailabilityApi.globalPPVAvailability == Availability.Available &&
                addonApi.isPpvAddon(tile)
    }
}
