/*
 * Builds Contentful delivery queries for paywalls, cards, banners, rails and popups, and exposes
 * each result as a coroutine Flow. Every query starts in prepareQueryOfType, which needs an
 * initialized API instance and sets the link include depth. Each getter then adds locale and field
 * or tag filters. The chain must end with withStandardArguments, which sets the page limit, runs
 * all(), converts the reactive publisher to a Flow and moves upstream work onto the injected IO
 * dispatcher. Common groups and dynamic rails are post-processed by wrapper flows that receive
 * this client and the locale.
 */
package com.beltera.contentfulclient.clients

import com.contentful.java.cda.QueryOperation
import com.contentful.java.cda.TransformQuery
import com.beltera.contentfulclient.ContentfulApi
import com.beltera.contentfulclient.models.ContentfulClientInitializationFailed
import com.beltera.contentfulclient.models.catalogue.CatalogueBanners
import com.beltera.contentfulclient.models.catalogue.CatalogueCompetitorBanner
import com.beltera.contentfulclient.models.catalogue.CataloguePredictAndWin
import com.beltera.contentfulclient.models.common.CommonGroupData
import com.beltera.contentfulclient.models.common.ContentfulCommonGroup
import com.beltera.contentfulclient.models.common.IconBackgroundTitleSet
import com.beltera.contentfulclient.models.common.SpecialEventPaywall
import com.beltera.contentfulclient.models.dynamicrails.DynamicCatalogueRails
import com.beltera.contentfulclient.models.dynamicrails.DynamicCatalogueRailsEntry
import com.beltera.contentfulclient.models.freemiumSports.MobileDaznFreemiumPaywall
import com.beltera.contentfulclient.models.offerpopup.ContentfulCommonOfferPopup
import com.beltera.contentfulclient.models.ppv.PpvCardModels
import com.beltera.contentfulclient.models.ppv.PpvLandingPagesModel
import com.beltera.contentfulclient.models.priceRaise.MobileDaznPriceRise
import com.beltera.contentfulclient.models.subscription.SubscriptionCard
import com.beltera.contentfulclient.models.tv.NflPlanPaywall
import com.beltera.contentfulclient.models.tv.OpenBrowsePaywall
import com.beltera.contentfulclient.models.utils.FreemiumContentfulTag
import com.beltera.extensions.capitalizeFirstLetter

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asFlow

@Suppress("TooManyFunctions")
class ContentfulDataClient @Inject constructor(
    private val contentfulClientApi: ContentfulApi,
    @Named("IO") private val dispatcher: CoroutineDispatcher,
) : SubscriptionTypeSelectorClientApi,
    TvSubscriptionTypeSelectorClientApi,
    SignUpClientApi, DynamicRailsClientApi,
    TvPaywallClientApi, TvNflPlanPaywallClientApi,
    DaznFreemiumSportsClientApi,
    PriceRiseClientApi,
    TVLigaSegundaClientApi, SpecialPaywallClientApi, CommonOfferPopupClientApi, CommonGroupClientApi, FibaCourtSideClientApi, RallyTvClientApi, PpvLandingPagesClientApi, PpvCardClientApi, TVPgaClientApi, CatalogueBannersClientApi, CatalogueCompetitorBannerClientApi, CataloguePredictAndWinClientApi {

    /**
     * HasAllOf requires the entry's metadata tag ids to contain tag.value, and at most 3 entries
     * come back.
     */
    override fun getFreemiumPaywallDataForLocale(locale: String, tag: FreemiumContentfulTag) =
        prepareQueryOfType(MobileDaznFreemiumPaywall::class.java)
            .where("metadata.tags.sys.id", QueryOperation.HasAllOf, tag.value)
            .withLocale(locale)
            .withStandardArguments(3)

    /**
     * An entry matches only if its fields.tags contain both the given tag and "android".
     */
    override fun getSpecialPaywallDataForLocale(locale: String, tag: String) =
        prepareQueryOfType(SpecialEventPaywall::class.java)
            .where("fields.tags", QueryOperation.HasAllOf, tag, "android")
            .withLocale(locale)
            .withStandardArguments(3)

    /**
     * The vararg is spread, so every supplied tag must be present. The default limit of 1 means
     * the mapper sees at most one entry per result.
     */
    override fun getCommonGroup(locale: String, vararg tag: String) =
        prepareQueryOfType(ContentfulCommonGroup::class.java)
            .withLocale(locale)
            .where("fields.tags", QueryOperation.HasAllOf, *tag)
            .withStandardArguments()
            .commonGroupDataMapper(locale)

    /**
     * This is the special-paywall query with "tvos" paired with the tag instead of "android".
     */
    override fun getLigaSegundaPaywallDataForLocale(locale: String, tag: String) =
        prepareQueryOfType(SpecialEventPaywall::class.java)
            .where("fields.tags", QueryOperation.HasAllOf, tag, "tvos")
            .withLocale(locale)
            .withStandardArguments(3)

    /**
     * Both tags are fixed, so the locale is the only input that varies.
     */
    override fun getTVOpenBrowsePaywall(locale: String) =
        prepareQueryOfType(OpenBrowsePaywall::class.java)
            .where("metadata.tags.sys.id", QueryOperation.HasAllOf, "registration_prompt", "tvos")
            .withLocale(locale)
            .withStandardArguments(3)

    override fun getTVNflPlanPaywall(locale: String) =
        prepareQueryOfType(NflPlanPaywall::class.java)
            .where("metadata.tags.sys.id", QueryOperation.HasAllOf, "learn_more_nfl", "tvos")
            .withLocale(locale)
            .withStandardArguments(3)

    /**
     * Only the caller's tag filters here, with no platform tag, and the limit is raised to 8.
     */
    override fun getTVFibaPaywall(locale: String, tag: String) =
        prepareQueryOfType(SpecialEventPaywall::class.java)
            .where("fields.tags", QueryOperation.HasAllOf, tag)
            .withLocale(locale)
            .withStandardArguments(8)

    override fun getRallyTvPaywall(locale: String, tag: String) =
        prepareQueryOfType(SpecialEventPaywall::class.java)
            .where("fields.tags", QueryOperation.HasAllOf, tag)
            .withLocale(locale)
            .withStandardArguments(8)

    /**
     * The filter and limit are the same as getSpecialPaywallDataForLocale; only the interface
     * method differs.
     */
    override fun getPgaPaywallDataForLocale(locale: String, tag: String) =
        prepareQueryOfType(SpecialEventPaywall::class.java)
            .where("fields.tags", QueryOperation.HasAllOf, tag, "android")
            .withLocale(locale)
            .withStandardArguments(3)

    /**
     * forLocaleAndType uses the locale string as a metadata tag as well as the screen tag, and no
     * withLocale call is made.
     */
    override fun getSubscriptionCardsForLocale(locale: String) =
        prepareQueryOfType(SubscriptionCard::class.java)
            .forLocaleAndType(locale, "screenNameSubscriptionTypeSelector")
            .withStandardArguments()

    /**
     * Unlike the mobile variant, the locale here selects the content locale, while the tags select
     * the tvOS subscription selector.
     */
    override fun getTvSubscriptionCardsForLocale(locale: String) =
        prepareQueryOfType(SubscriptionCard::class.java)
            .withLocale(locale)
            .where("metadata.tags.sys.id", QueryOperation.HasAllOf, "tvos", "sub_selector")
            .withStandardArguments()

    override fun getCatalogueBannersForLocale(pageId: String, isTv: Boolean, locale: String): Flow<Collection<CatalogueBanners>> {
        // Country is the last hyphen segment of the locale, e.g. "es-ES" gives "ES". A locale
        // without a hyphen, such as "en", is used whole. Two-argument where calls are plain
        // equality matches.
        return prepareQueryOfType(CatalogueBanners::class.java)
            .withLocale(locale)
            .where("fields.platform", if (isTv) TV else MOBILE.capitalizeFirstLetter())
            .where("fields.platforms", "android")
            .where("fields.pageIds", QueryOperation.HasOneOf, pageId)
            .where("fields.countries", QueryOperation.HasOneOf, locale.split("-").last())
            .withStandardArguments()
    }

    /**
     * Like the subscription cards, the locale and screen name must both be metadata tags; at most
     * one entry.
     */
    override fun getResetPasswordDataForLocale(locale: String) =
        prepareQueryOfType(IconBackgroundTitleSet::class.java)
            .forLocaleAndType(locale, "screenNameResetPassword")
            .withStandardArguments()

    /**
     * Tagged "mobile" and "android"; up to 10 entries.
     */
    override fun getPriceRiseDataForLocale(locale: String) =
        prepareQueryOfType(MobileDaznPriceRise::class.java)
            .where("fields.tags", QueryOperation.HasAllOf, "mobile", "android")
            .withLocale(locale)
            .withStandardArguments(10)

    /**
     * The TV variant swaps "mobile" for "tvos" but still requires "android".
     */
    override fun getTvPriceRiseDataForLocale(locale: String) =
        prepareQueryOfType(MobileDaznPriceRise::class.java)
            .where("fields.tags", QueryOperation.HasAllOf, "tvos", "android")
            .withLocale(locale)
            .withStandardArguments(10)

    /**
     * fields.platform must contain both the prefix and the entitlement set id. Partners use
     * "livingRoompartner", everyone else "livingRoom".
     */
    override fun getTvPpvLandingPageDataForLocale(entitlementSetId: String, locale: String, isPartner: Boolean) =
        prepareQueryOfType(PpvLandingPagesModel::class.java)
            .where("fields.platform", QueryOperation.HasAllOf, if (isPartner) PPV_PARTNER_TV_PREFIX else PPV_TV_PREFIX, entitlementSetId)
            .withLocale(locale)
            .withStandardArguments(10)

    /**
     * No filter beyond locale, so any 10 PPV card entries in that locale may be returned.
     */
    override fun getPpvCardDataForLocale(locale: String) =
        prepareQueryOfType(PpvCardModels::class.java)
            .withLocale(locale)
            .withStandardArguments(10)

    /**
     * This is suspend only because dynamicRailsFilter is declared suspend. Up to 100 rail entries
     * matching mobile or android and the locale's country are fetched before filtering.
     */
    override suspend fun getDynamicCatalogueRailsEntry(locale: String) =
        prepareQueryOfType(DynamicCatalogueRailsEntry::class.java)
            .withLocale(locale)
            .where("fields.platform", QueryOperation.HasOneOf, MOBILE, "android")
            .where("fields.country", QueryOperation.HasOneOf, locale.split("-").last())
            .withStandardArguments(100)
            .dynamicRailsFilter(locale)

    /**
     * Each HasOneOf gets one value, so messageId and templateId act as exact matches, while the
     * platform may be either value.
     */
    override fun getCommonOfferPopup(locale: String, templateId: String, messageId: String) =
        prepareQueryOfType(ContentfulCommonOfferPopup::class.java)
            .withLocale(locale)
            .where("fields.messageId", QueryOperation.HasOneOf, messageId)
            .where("fields.templateId", QueryOperation.HasOneOf, templateId)
            .where("fields.platform", QueryOperation.HasOneOf, MOBILE, "android")
            .withStandardArguments(20)

    /**
     * The high limit of 1000 fetches every HomeOfBoxing-tagged banner in the locale in one page.
     */
    override fun getCatalogueCompetitorBannersForLocale(locale: String) =
        prepareQueryOfType(CatalogueCompetitorBanner::class.java)
            .withLocale(locale)
            .where("fields.tags", QueryOperation.HasOneOf, HOB_TAG)
            .withStandardArguments(1000)

    /**
     * TV requests match "livingRoom" platforms; all others match "android".
     */
    override fun getCataloguePredictAndWin(locale: String, messageId: String, isTV: Boolean) =
        prepareQueryOfType(CataloguePredictAndWin::class.java)
            .withLocale(locale)
            .where("fields.messageId", QueryOperation.HasOneOf, messageId)
            .where("fields.platforms", QueryOperation.HasOneOf, if (isTV) LIVING_ROOM else ANDROID)
            .withStandardArguments(20)

    /**
     * This is declared as a member so the wrapper flow can be given the enclosing client via the
     * qualified this.
     */
    fun Flow<Collection<ContentfulCommonGroup>>.commonGroupDataMapper(
        locale: String
    ): Flow<Collection<CommonGroupData>> = CommonGroupDataFlow(this, this@ContentfulDataClient, locale)

    /**
     * It only constructs DynamicRailsFilterFlow; the suspend modifier is what forces
     * getDynamicCatalogueRailsEntry to be suspend too.
     */
    suspend fun Flow<Collection<DynamicCatalogueRailsEntry>>.dynamicRailsFilter(
        locale: String
    ): Flow<Collection<DynamicCatalogueRails>> = DynamicRailsFilterFlow(this, this@ContentfulDataClient, locale)

    /**
     * If the API instance is null, both safe calls yield null and
     * ContentfulClientInitializationFailed is thrown immediately, before any flow exists. Include
     * depth 10 lets linked entries resolve into the transformed model.
     */
    fun <T> prepareQueryOfType(type: Class<T>): TransformQuery<T> =
        contentfulClientApi.instance
            ?.observeAndTransform(type)
            ?.include(CONTENTFUL_INCLUDE_LEVEL)
            ?: throw ContentfulClientInitializationFailed()

    /**
     * The locale is matched as a metadata tag id here, not set as the content locale.
     */
    fun <T> TransformQuery<T>.forLocaleAndType(locale: String, type: String) =
        where("metadata.tags.sys.id", QueryOperation.HasAllOf, locale, type)

    /**
     * This is the terminal step. The count defaults to 1, and flowOn runs the request and
     * transformation on the IO dispatcher rather than on the collector's context.
     */
    fun <T> TransformQuery<T>.withStandardArguments(count: Int = 1): Flow<Collection<T>> =
        limit(count)
            .all()
            .asFlow()
            .flowOn(dispatcher)

    /**
     * The contentType argument is compared against sys.id, and the single-entry result is
     * unwrapped by ContentTypeBasedContentFlow into a Flow of T.
     */
    fun <T> getContentTypeBasedContent(type: Class<T>, contentType: String, locale: String): Flow<T> =
        ContentTypeBasedContentFlow(
            prepareQueryOfType(type)
                .withLocale(locale)
                .where("sys.id", contentType)
                .withStandardArguments()
        )

    companion object {
        // "LRD" is used only as the catalogue banner platform value for TV.
        private const val TV = "LRD"
        private const val MOBILE = "mobile"
        private const val ANDROID = "android"
        private const val LIVING_ROOM = "livingRoom"
        // This has the same value as LIVING_ROOM but is used only for PPV landing page platforms.
        private const val PPV_TV_PREFIX = "livingRoom"
        private const val PPV_PARTNER_TV_PREFIX = "livingRoompartner"
        private const val HOB_TAG = "HomeOfBoxing"
        // Passed to include in every query, so linked entries are resolved up to this depth.
        private const val CONTENTFUL_INCLUDE_LEVEL = 10
    }
}
