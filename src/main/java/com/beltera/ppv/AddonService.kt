/*
 * Decides whether tiles and entitlement ids belong to pay-per-view addons, and restores addon
 * purchases made earlier. Restoring is gated by onRestoreAllowed, which needs addons to be
 * Available and the stored login token to be unexpired. A purchase is then checked against the
 * current user through parseToken and the hash of the viewer id. If the purchase is matched to an
 * addon, registerPurchase and register send it to the billing use case and turn the billing result
 * into a RestoreAddonPurchaseStatus. Errors on the restore paths become RequirementsNotMet rather
 * than reaching the caller.
 */
package com.beltera.ppv

import com.beltera.datetime.api.DateTimeApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.payments.api.GetAddonPurchaseUseCase
import com.beltera.payments.api.GetNewestAddonPurchaseUseCase
import com.beltera.payments.api.HashApi
import com.beltera.payments.api.RegisterAddonUseCase
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.BillingStatus
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.ProductType
import com.beltera.payments.api.offers.OffersApi
import com.beltera.ppv.addon.AddonPaymentsAnalyticsSenderApi
import com.beltera.ppv.restore.RestoreAddonPurchaseStatus
import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Each method reads the available addons from offersApi on every call, so results follow whatever
 * offers are loaded at that moment.
 */
@Suppress("TooManyFunctions")
class AddonService @Inject constructor(
    val getNewestAddonPurchaseUseCase: GetNewestAddonPurchaseUseCase,
    val getAddonPurchaseUseCase: GetAddonPurchaseUseCase,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    val registerAddonUseCase: RegisterAddonUseCase,
    val localPreferencesApi: LocalPreferencesApi,
    val tokenParserApi: TokenParserApi,
    val dateTimeApi: DateTimeApi,
    val offersApi: OffersApi,
    val hashApi: HashApi,
    val addonPaymentsAnalyticsSenderApi: AddonPaymentsAnalyticsSenderApi,
    val addonEntitlementApi: AddonEntitlementApi
) : AddonApi {

    /**
     * The gate in onRestoreAllowed is checked when restore() is called, not when the Completable
     * is subscribed. ignoreElement drops the status, so callers only see completion.
     */
    override fun restore(): Completable = onRestoreAllowed {
        getNewestAddonPurchaseUseCase.execute().flatMap(AddonServiceRestoreClosure1x1(this))
            .doOnError(AddonServiceRestoreClosure1x2(this))
            .onErrorReturnItem(RestoreAddonPurchaseStatus.RequirementsNotMet)
    }.ignoreElement()

    /**
     * The error handlers wrap the whole gated Single, so a failure inside the purchase lookup is
     * reported to analytics with the addon's skuId and then turns into RequirementsNotMet.
     */
    override fun restore(addon: Addon) = onRestoreAllowed {
        getAddonPurchaseUseCase.execute(addon.skuId).flatMap(AddonServiceRestoreClosure2x1(this, addon))
    }.doOnError { addonPaymentsAnalyticsSenderApi.onRestoreFailed(addon.skuId, it.message ?: "") }
        .onErrorReturnItem(RestoreAddonPurchaseStatus.RequirementsNotMet)

    /**
     * ignoreAddonsAvailability bypasses the feature check. Without it, a tile is never treated as
     * an addon tile when addon logic is off.
     */
    override fun isPpvAddon(tile: Tile, ignoreAddonsAvailability: Boolean): Boolean {
        return if (featureAvailabilityApi.addonsAvailability.isLogicEnabled() || ignoreAddonsAvailability) {
            when {
                tile.entitlementIds.isEmpty() -> false
                // A match against available PPV addon entitlements wins first. Otherwise the tile
                // still counts if its entitlements are already purchased, even when no matching
                // addon is currently offered.
                getEntitlementsFromAddons(offersApi.getAvailableAddons()).let { fromAddons -> tile.entitlementIds.any { it in fromAddons } } -> true
                else -> addonEntitlementApi.areEntitlementsPurchased(tile.entitlementIds)
            }
        } else {
            false
        }
    }

    /**
     * Unlike isPpvAddon, this check skips the feature availability check and the
     * purchased-entitlements fallback.
     */
    override fun isPpvAddonForTileConverter(entitlements: List<String>): Boolean {
        return getEntitlementsFromAddons(offersApi.getAvailableAddons()).let { fromAddons -> entitlements.any { it in fromAddons } }
    }

    override fun isPpvAddonBasedOnWebAddons(tile: Tile): Boolean {
        return if (tile.entitlementIds.isEmpty()) {
            false
        } else {
            getEntitlementsFromAddons(offersApi.getAvailableWebAddons()).let { fromAddons -> tile.entitlementIds.any { it in fromAddons } }
        }
    }

    /**
     * The outcomes are as follows: a matching offer addon for the current user goes to
     * registerPurchase. The current user with no matching addon gets Success without registering.
     * A purchase from another account always gets RequirementsNotMet, and the analytics event is
     * sent in both non-register cases.
     */
    fun restoreAddonBasedOnOfferItems(purchase: DaznPurchase) = offersApi.getOffers().flatMap { offersContainer ->
        val offerAddon = offersContainer.addons.find { purchase.skuId == it.skuId }
        val belongsCurrentDaznUser = purchaseBelongsToCurrentDaznUser(purchase)
        if (offerAddon != null && belongsCurrentDaznUser) {
            registerPurchase(purchase, offerAddon)
        } else {
            addonPaymentsAnalyticsSenderApi.onRestoreWithoutSubscribe(purchase.skuId, belongsCurrentDaznUser)
            if (belongsCurrentDaznUser) {
                Single.just(RestoreAddonPurchaseStatus.Success)
            } else {
                Single.just(RestoreAddonPurchaseStatus.RequirementsNotMet)
            }
        }
    }

    /**
     * Store addons are searched before web addons, so the first addon sharing any entitlement with
     * the tile wins. An addon with null entitlements never matches.
     */
    override fun findCorrespondingAddon(tile: Tile, includeWebAddons: Boolean): Addon? {
        return buildList {
            addAll(offersApi.getAvailableAddons())
            if (includeWebAddons) {
                addAll(offersApi.getAvailableWebAddons())
            }
        }.find { addon ->
            tile.entitlementIds.any { addon.entitlements?.content?.contains(it) == true }
        }
    }

    /**
     * Uses the interface default for includeWebAddons. With no matching addon, the result is
     * false.
     */
    override fun doesTileCorrespondingAddonIncludesProductBundle(tile: Tile): Boolean {
        return findCorrespondingAddon(tile)
            ?.let { addon ->
                offersApi.getAvailableOffers().any { offer -> offer.includesAddon(addon.entitlementSetId) }
            } ?: false
    }

    /**
     * The checks run inside fromCallable, so they happen at subscription, and any exception they
     * throw becomes RequirementsNotMet.
     */
    fun registerPurchase(purchase: DaznPurchase, addon: Addon) = Single.fromCallable {
        val addonEntitlements = addon.entitlement?.entitlementIds ?: emptyList()
        // An addon with no entitlement ids counts as already purchased, so it is never registered.
        val entitlementsPurchased = addonEntitlements.isEmpty() || addonEntitlementApi.areEntitlementsPurchased(addonEntitlements)
        purchaseBelongsToCurrentDaznUser(purchase) && !entitlementsPurchased
    }.flatMap { belongsCurrentDaznUserAndEntitlementsNotPurchased ->
        if (belongsCurrentDaznUserAndEntitlementsNotPurchased) {
            register(purchase, addon)
        } else {
            Single.just(RestoreAddonPurchaseStatus.RequirementsNotMet)
        }
    }.onErrorReturnItem(RestoreAddonPurchaseStatus.RequirementsNotMet)

    /**
     * A billing failure is not an error in the stream. It is mapped to Failure carrying the
     * billing error, so only exceptions from the use case itself propagate.
     */
    fun register(purchase: DaznPurchase, addon: Addon) = registerAddonUseCase.execute(purchase, addon).map { purchaseResult ->
        when (purchaseResult) {
            is BillingStatus.BillingSuccess -> {
                addonPaymentsAnalyticsSenderApi.onRestoreCompleted(purchase.skuId)
                RestoreAddonPurchaseStatus.Success
            }
            is BillingStatus.BillingFailed -> {
                addonPaymentsAnalyticsSenderApi.onSubscribeFailedDuringRestore(purchase.skuId, purchaseResult.daznError.message ?: "", purchaseBelongsToCurrentDaznUser(purchase))
                addonPaymentsAnalyticsSenderApi.onRestoreFailed(purchase.skuId, purchaseResult.daznError.message ?: "")
                RestoreAddonPurchaseStatus.Failure(purchaseResult.daznError)
            }
        }
    }

    /**
     * A purchase matches if its accountId equals either the hash of the token's viewer id or the
     * token's user. With no token, the viewer id falls back to an empty string.
     */
    fun purchaseBelongsToCurrentDaznUser(purchase: DaznPurchase) = parseToken().let { token ->
        hashApi.generate(token?.viewerId ?: "") == purchase.accountId || token?.user == purchase.accountId
    }

    /**
     * This needs exactly Availability.Available, which is stricter than the isLogicEnabled check
     * used by isPpvAddon.
     */
    fun onRestoreAllowed(action: () -> Single<RestoreAddonPurchaseStatus>): Single<RestoreAddonPurchaseStatus> {
        return if (
            featureAvailabilityApi.addonsAvailability is Availability.Available &&
            restoreAllowed(parseToken())
        ) {
            action()
        } else {
            Single.just(RestoreAddonPurchaseStatus.RequirementsNotMet)
        }
    }

    fun parseToken(): ExtractedToken? {
        // Reads login data synchronously, blocking the calling thread until it is read.
        val loginData = localPreferencesApi.getLoginDataSynchronously()

        return if (loginData.validLoginDataReadFromDisk) {
            tokenParserApi.parseToken(loginData.token)
        } else {
            null
        }
    }

    /**
     * The expiry must be strictly after the current time, so a token expiring at this exact moment
     * blocks restore.
     */
    fun restoreAllowed(extractedToken: ExtractedToken?) = extractedToken != null && extractedToken.exp.isAfter(dateTimeApi.getCurrentLocalDateTime())

    fun getEntitlementsFromAddons(addons: List<Addon>): List<String> {
        // Only PPV addons contribute, and an addon with null entitlements adds nothing. Duplicate
        // ids across addons are kept, which does not affect the membership checks that use this
        // list.
        return addons.filter { it.productType == ProductType.PPV }.flatMap { it.entitlements?.content.orEmpty() }
    }
}
