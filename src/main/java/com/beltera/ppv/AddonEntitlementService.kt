/*
 * Decides whether the user owns add-on entitlements by matching requested ids against the content
 * entitlements of a token, optionally narrowed to PPV products. The synchronous checks read only
 * the current token entitlements. verifyEntitlementStatus checks login and the add-on flag first,
 * then the current token, and only on a miss renews the token and checks the newly parsed one.
 */
package com.beltera.ppv

import com.beltera.core.Optional
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.model.ContentEntitlement
import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.session.api.token.model.ProductType
import com.beltera.session.api.token.model.UserEntitlements
import com.beltera.session.api.token.parser.TokenParserApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class AddonEntitlementService @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val tokenEntitlementsApi: TokenEntitlementsApi,
    private val tokenParserApi: TokenParserApi,
    private val tokenRenewalApi: TokenRenewalApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
) : AddonEntitlementApi {

    /**
     * An empty id list returns false without reading the token entitlements.
     */
    override fun areEntitlementsPurchased(entitlementIds: List<String>, forPpv: Boolean): Boolean {
        return entitlementIds.isNotEmpty() && userHasEntitlements(entitlementIds, forPpv)
    }

    override fun areEntitlementSetsPurchased(entitlementSetIds: List<String>, forPpv: Boolean): Boolean {
        return entitlementSetIds.isNotEmpty() && userHasEntitlementSets(entitlementSetIds, forPpv)
    }

    /**
     * A logged-out user gets NOT_PURCHASED before the flag is read; with add-on logic disabled
     * everything is PURCHASED unchecked; only a miss on the current token costs a renewal.
     */
    override fun verifyEntitlementStatus(entitlementIds: List<String>): Single<AddonEntitlementStatus> {
        if (!isLoggedIn()) return Single.just(AddonEntitlementStatus.NOT_PURCHASED)
        if (!isAddonLogicEnabled()) return Single.just(AddonEntitlementStatus.PURCHASED)
        return if (userHasEntitlements(entitlementIds, true)) {
            Single.fromCallable { AddonEntitlementStatus.PURCHASED }
        } else {
            refreshTokenAndCheckEntitlements(entitlementIds)
        }
    }

    /**
     * onErrorReturnItem turns any failure in renewal, parsing or matching into NOT_PURCHASED, so
     * this Single does not signal those errors.
     */
    private fun refreshTokenAndCheckEntitlements(tileEntitlements: List<String>): Single<AddonEntitlementStatus> =
        tokenRenewalApi.renewToken()
            .map { dataStoreResponse -> Optional.of(tokenParserApi.parseToken(dataStoreResponse.token)) }
            .map { optionalToken ->
                when (optionalToken) {
                    is Optional.Empty -> AddonEntitlementStatus.NOT_PURCHASED
                    is Optional.Value -> if (hasTileEntitlements(optionalToken.data, tileEntitlements, true)) AddonEntitlementStatus.PURCHASED else AddonEntitlementStatus.NOT_PURCHASED
                }
            }
            .onErrorReturnItem(AddonEntitlementStatus.NOT_PURCHASED)

    private fun userHasEntitlementSets(entitlementsSets: List<String>, forPpv: Boolean) =
        containsEntitlementSets(tokenEntitlementsApi.getCurrentEntitlements(), entitlementsSets, forPpv)

    private fun userHasEntitlements(entitlements: List<String>, forPpv: Boolean) =
        containsEntitlements(tokenEntitlementsApi.getCurrentEntitlements(), entitlements, forPpv)

    private fun hasTileEntitlements(extractedToken: ExtractedToken, tileEntitlements: List<String>, forPpv: Boolean) =
        containsEntitlements(extractedToken.entitlements, tileEntitlements, forPpv)

    /**
     * Matches each content entitlement's own id: a PPV entry with id "s1" and entitlements
     * ["a","b"] matches sets ["s1"] but not ["a"].
     */
    private fun containsEntitlementSets(userEntitlements: UserEntitlements, entitlementsSets: List<String>, forPpv: Boolean): Boolean {
        return filterByProductType(userEntitlements.contentEntitlements, forPpv)
            .map { contentEntitlement -> contentEntitlement.id }
            .any { id -> entitlementsSets.contains(id) }
    }

    /**
     * Matches the nested ids instead: that entry matches ["b"] but not ["s1"].
     */
    private fun containsEntitlements(userEntitlements: UserEntitlements, entitlements: List<String>, forPpv: Boolean): Boolean {
        return filterByProductType(userEntitlements.contentEntitlements, forPpv)
            .flatMap { contentEntitlement -> contentEntitlement.entitlements }
            .any { id -> entitlements.contains(id) }
    }

    /**
     * Logged in means the stored login token parses to non-null; the login data is read
     * synchronously on the calling thread.
     */
    private fun isLoggedIn() = tokenParserApi.parseToken(localPreferencesApi.getLoginDataSynchronously().token) != null

    private fun isAddonLogicEnabled(): Boolean {
        return featureAvailabilityApi.addonsAvailability.isLogicEnabled()
    }

    /**
     * With forPpv false the predicate is always false and every entry is kept; with forPpv true
     * only PPV entries remain.
     */
    private fun filterByProductType(contentEntitlements: List<ContentEntitlement>, forPpv: Boolean): List<ContentEntitlement> {
        return contentEntitlements.filterNot { forPpv && it.productType != ProductType.PPV }
    }
}
