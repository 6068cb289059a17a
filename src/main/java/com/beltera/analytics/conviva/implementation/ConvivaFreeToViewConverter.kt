/*
 * Works out the free-to-view analytics tag as the string "true", "false" or "NA". The interface
 * method parses the stored login token and passes it, with the tile's entitlement ids, to the
 * overload. The overload compares the token's content entitlements with the tile's ids and checks
 * two product statuses against a list of non-purchasable states.
 */
package com.beltera.analytics.conviva.implementation

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.model.ContentEntitlement
import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import javax.inject.Inject

internal class ConvivaFreeToViewConverter @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val tokenParserApi: TokenParserApi
) : ConvivaFreeToViewConverterApi {

    override fun getFreeToViewTag(tileEntitlements: List<String>): String {
        // A token that parses to null yields "NA".
        val token = tokenParserApi.parseToken(localPreferencesApi.getLoginDataSynchronously().token)
        return token
            ?.let { getFreeToViewTag(token, tileEntitlements) }
            ?: "NA"
    }

    // "NA" when the tile has entitlements none of which the token holds
    fun getFreeToViewTag(token: ExtractedToken, tileEntitlements: List<String>): String {
        val productNotPurchasableStatuses = listOf(
            AuthTokenUserStatus.PARTIAL,
            AuthTokenUserStatus.FROZEN,
            AuthTokenUserStatus.PAUSED,
            AuthTokenUserStatus.EXPIRED,
            AuthTokenUserStatus.EXPIREDMARKETING,
        )
        val daznTestFailed = token
            .productStatus
            .dazn
            .let(productNotPurchasableStatuses::contains)
        val nflTestFailed = token
            .productStatus
            .nfl
            .let(productNotPurchasableStatuses::contains)
        val noSportsPackPurchased = token
            .entitlements
            .contentEntitlements
            .matchesWithTileEntitlement(tileEntitlements)

        // A match gives "false". A tile with no entitlements gives "true" only when both product
        // statuses are in the list, for example EXPIRED and PAUSED, and "false" otherwise.
        return if (noSportsPackPurchased || tileEntitlements.isEmpty())
            (daznTestFailed && nflTestFailed && noSportsPackPurchased.not()).toConvivaString()
        else
            "NA"
    }

    fun Boolean.toConvivaString(): String =
        when (this) {
            true -> "true"
            false -> "false"
        }

    /**
     * True when any id of any content entitlement appears in the tile list; an empty tile list or
     * an empty entitlement list gives false.
     */
    fun List<ContentEntitlement>.matchesWithTileEntitlement(tileEntitlements: List<String>) =
        any { contentEntitlement ->
            contentEntitlement.entitlements.any { contentEntitlementIdCode ->
                tileEntitlements.contains(contentEntitlementIdCode)
            }
        }
}
