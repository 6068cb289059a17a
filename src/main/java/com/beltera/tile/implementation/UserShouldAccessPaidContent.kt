/*
 * Decides whether the logged-in user may play a tile's paid content, using the product statuses
 * and content entitlements in the stored login token. execute reads the token synchronously, then
 * checks whether any of the user's entitlement ids equals one of the tile's ids. It applies its
 * rules in a fixed order: a partial-user rule for tiles with no entitlements, then a general rule
 * based on the main product status, then per-product fallbacks whose entitlement ids come from
 * remote feature variables.
 */
package com.beltera.tile.implementation

import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.model.ContentEntitlement
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.tile.api.UserShouldAccessPaidContentUseCase
import com.beltera.tile.api.model.Tile
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import com.beltera.variables.FibaFeatureVariables
import com.beltera.variables.LigaSegundaFeatureVariables
import com.beltera.variables.PGAFeatureVariables
import com.beltera.variables.RallyTvFeatureVariables
import com.beltera.variables.TennisTvFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

/*
* Checks if User can access the paid content of a tile.
*/
class UserShouldAccessPaidContent @Inject constructor(
    private val tokenParserApi: TokenParserApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val playbackAvailabilityApi: PlaybackAvailabilityApi,
    private val commonVariableApi: CommonVariableApi
) : UserShouldAccessPaidContentUseCase {

    override fun execute(tile: Tile): Boolean {
        // The token is parsed again for each value read below; if parsing yields null, every
        // status and the user entitlement list become null, and no null status is in any list
        // checked here.
        val token = localPreferencesApi.getLoginDataSynchronously().token
        val dazn = tokenParserApi.parseToken(token)?.productStatus?.dazn
        val nfl = tokenParserApi.parseToken(token)?.productStatus?.nfl
        val ligaSegunda = tokenParserApi.parseToken(token)?.productStatus?.ligaSegunda
        val fiba = tokenParserApi.parseToken(token)?.productStatus?.fiba
        val pga = tokenParserApi.parseToken(token)?.productStatus?.pga
        val rallyTv = tokenParserApi.parseToken(token)?.productStatus?.rallyTv
        val tennisTv = tokenParserApi.parseToken(token)?.productStatus?.tennisTv
        val isPartialUsers = playbackAvailabilityApi.getPlaybackForPartialUsersCatalogAvailability().isFeatureVisible()
        val userEntitlements = tokenParserApi.parseToken(token)?.entitlements?.contentEntitlements
        val tileEntitlements =  tile.entitlementIds
        val isTileEntitlementUserLinked = tileEntitlementMatchesUserEntitlement(userEntitlements, tileEntitlements)

        //Partial users should be allowed for tiles without entitlements
        if((isPartialUsers && dazn in listOf(AuthTokenUserStatus.PARTIAL, AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FROZEN, AuthTokenUserStatus.PAUSED, AuthTokenUserStatus.EXPIRED, AuthTokenUserStatus.EXPIREDMARKETING, AuthTokenUserStatus.FREETRIAL)) && tileEntitlements.isEmpty()){
            // Reached only when the partial-users catalog feature is visible, the main status is
            // one of the eight listed statuses (a wider set than the three used below), and the
            // tile has no entitlement ids.
            return true
        }

        // Access is granted at once only when an entitlement is linked and the main status is
        // ACTIVEPAID, ACTIVEGRACE or FREETRIAL; otherwise the per-product checks get a chance.
        // Example: a linked tile whose id contains "nfl", with main status EXPIRED and nfl status
        // ACTIVEPAID, returns true from the first check.
        if((!isTileEntitlementUserLinked || dazn !in listOf(AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FREETRIAL))){
            if(isTileEntitlementUserLinked && tileEntitlements.any { it.contains("nfl") } && nfl in listOf(AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FREETRIAL)){
                return true
            }
            // These product checks match by substring containment against an id read from feature
            // variables, not by equality, and each still requires a linked entitlement.
            if(isTileEntitlementUserLinked && tileEntitlements.any { it.contains(getLigaSegundaEntitlementId()) } && ligaSegunda in listOf(AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FREETRIAL)){
                return true
            }
            if(isTileEntitlementUserLinked && tileEntitlements.any { it.contains(getFibaEntitlementId()) } && fiba in listOf(AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FREETRIAL)){
                return true
            }
            if(isTileEntitlementUserLinked && tileEntitlements.any { it.contains(getPGAEntitlementId()) } && pga in listOf(AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FREETRIAL)){
                return true
            }
            if(isTileEntitlementUserLinked && tileEntitlements.any { it.contains(getRallyTvEntitlementId()) } && rallyTv in listOf(AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FREETRIAL)){
                return true
            }
            if(isTileEntitlementUserLinked && tileEntitlements.any { it.contains(getTennisTvEntitlementId()) } && tennisTv in listOf(AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FREETRIAL)){
                return true
            }

            // Nothing matched, so users with no linked entitlement, or with no paid-like status on
            // a relevant product, are denied.
            return false
        }

        return true
    }

    /**
     * Collects every id from all of the user's content entitlements and reports whether any of
     * them equals an id in the tile's list. Example: user ids a and b with tile ids b and c
     * intersect to {b}, so the result is true; a null user list contributes no ids.
     */
    fun tileEntitlementMatchesUserEntitlement(userContentEntitlements: List<ContentEntitlement>?, tileEntitlements: List<String>): Boolean{
        val userContentEntitlement = ArrayList<String>().apply {
            add("")
        }
        userContentEntitlements?.forEach{
            it.entitlements.forEach{
                userContentEntitlement.add(it)
            }
        }
        return (userContentEntitlement intersect tileEntitlements.toSet()).isNotEmpty()
    }

    /**
     * Each of these getters reads one product's entitlement id from the variable store under that
     * product's toggle, and returns an empty string when no value is found.
     */
    fun getLigaSegundaEntitlementId(): String {
        return commonVariableApi.getString(FeaturevisorToggle.LIGA_SEGUNDA, LigaSegundaFeatureVariables.ENTITLEMENT_ID) ?: ""
    }
    fun getFibaEntitlementId(): String {
        return commonVariableApi.getString(FeaturevisorToggle.FIBA, FibaFeatureVariables.ENTITLEMENT_ID) ?: ""
    }
    fun getPGAEntitlementId(): String {
        return commonVariableApi.getString(FeaturevisorToggle.PGA, PGAFeatureVariables.ENTITLEMENT_ID) ?: ""
    }
    fun getRallyTvEntitlementId(): String {
        return commonVariableApi.getString(FeaturevisorToggle.RALLY_TV, RallyTvFeatureVariables.ENTITLEMENT_ID) ?: ""
    }

    fun getTennisTvEntitlementId(): String {
        return commonVariableApi.getString(FeaturevisorToggle.TENNIS_TV, TennisTvFeatureVariables.ENTITLEMENT_ID) ?: ""
    }

}
