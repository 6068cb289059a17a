/*
 * Builds the rails shown by the TV app (home, freemium, category and single rails) by fetching
 * rail lists from one of three RailsApi sources and turning their tiles into display DTOs. The
 * home and freemium preload lists are fetched once, sorted, and held in two fields until
 * resetPreloadRails clears them. Id lists, refresh intervals and per-id lookups all read those
 * fields, so each first runs its load-if-needed step. checkActualCacheState swaps which source
 * later fetches use. getRailsDto is the shared path: it fetches rail responses for the given ids,
 * drops the sport rail for categories, converts tiles and navigation tiles in parallel on the IO
 * dispatcher, and bundles everything into a RailsDto.
 */
package com.beltera.tvapp.data.common.rails.repository

import com.beltera.analytics.api.SilentLogger
import com.beltera.faster.startup.cached.StateSwitcherApi.FeedState
import com.beltera.rails.api.RailsApi
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.api.model.PreloadedRails
import com.beltera.rails.api.model.Rail
import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.model.UserType
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tvapp.data.common.rails.converter.RailDetailsConverter
import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.common.tile.converter.EventConverter
import com.beltera.tvapp.data.source.dateformatter.toDateTime
import com.beltera.tvapp.data.source.image.ImagesDataSource
import com.beltera.tvapp.data.source.model.image.ResizeAction
import com.beltera.tvapp.data.source.model.image.VerticalAlignment
import com.beltera.tvapp.data.source.model.rails.RailResponse
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.beltera.tvapp.data.source.model.tile.TileStatus
import com.beltera.tvapp.data.source.model.tile.TileTypeResponse
import com.beltera.tvapp.data.source.model.utils.DateParser
import com.beltera.tvapp.data.source.time.DateTimeDataSource
import java.util.Collections
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class RailsRemoteRepository @Inject constructor(
    private val onlineRailsApi: RailsApi,
    private val cachedRailsApi: RailsApi,
    private val cachedWithoutLivesRailsApi: RailsApi,
    private val localeApi: LocaleApi,
    private val imagesDataSource: ImagesDataSource,
    private val dateTimeDataSource: DateTimeDataSource,
    internal val railDetailsConverter: RailDetailsConverter,
    private val eventConverter: EventConverter,
    internal val silentLogger: SilentLogger,
    private val getUserTypeUseCase: GetUserTypeUseCase,
    private val tieredPricingApi: TieredPricingApi,
    private val getSportRailUseCase: GetSportRailUseCase,
    private val getExtraRailsUseCase: GetExtraRailsUseCase,
    @Named("IO") private val ioCoroutineDispatcher: CoroutineDispatcher,
) : RailsRepository {

    /**
     * Sorted preload list for the freemium tier; null means it has not been fetched yet or was
     * cleared by resetPreloadRails.
     */
    private var preloadedFreemiumHomeRails: PreloadedRails? = null
    private var preloadedHomeRails: PreloadedRails? = null

    /**
     * Source used by most fetches. It starts as the online api and is replaced by
     * checkActualCacheState, which leaves the already loaded preload lists in place.
     */
    internal var railsApi = onlineRailsApi
    /**
     * Keyed by the raw start date string and never evicted. It is wrapped in a synchronized map so
     * concurrent callers can share it.
     */
    private val formattedDateCache: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf())

    /**
     * On a miss, the date is parsed and formatted, then stored. Two concurrent misses for the same
     * key may both compute the value, and the later write wins.
     */
    private fun formattedEventDate(startDate: String): String {
        formattedDateCache[startDate]?.let { return it }

        val parsed = DateParser.parseDate(startDate)
        val formatted = eventConverter.formatDateTimeEventTile(parsed)

        formattedDateCache[startDate] = formatted
        return formatted
    }

    /**
     * Reads only what is already loaded and never triggers a fetch, so it returns 0 until the
     * matching list has been loaded.
     */
    override fun getPreloadedRailsSize(isFreemiumTier: Boolean): Int {
        return if (isFreemiumTier) {
            preloadedFreemiumHomeRails?.preloadedRailIds?.size ?: 0
        } else {
            preloadedHomeRails?.preloadedRailIds?.size ?: 0
        }
    }

    /**
     * Loads the home list if it is absent, then returns one (id, position) pair per entry, in the
     * list's sorted order.
     */
    override suspend fun getRailsIds(): List<Pair<String, Int>> {
        loadPreloadHomeRailsIfNeeded()
        return getPreloadedRailToPairs()
    }

    override suspend fun getFreemiumRailsIds(): List<Pair<String, Int>> {
        println("--------------:$ getFreemiumRailsIds() 1 :" +(preloadedFreemiumHomeRails == null).toString())
        loadFreemiumPreloadHomeRailsIfNeeded()

        println("--------------:$ getFreemiumRailsIds() 2")
        val v = getPreloadedRailToPairs(true)
        println("--------------:$ getFreemiumRailsIds() 3")

        return v
    }

    /**
     * The default selects the home list. A list that is not loaded yields an empty result rather
     * than null.
     */
    private fun getPreloadedRailToPairs(isFreemiumTier: Boolean = false): List<Pair<String, Int>> =
        if (isFreemiumTier) {
            preloadedFreemiumHomeRails?.preloadedRailIds?.map { it.id to it.position } ?: emptyList()
        } else {
            preloadedHomeRails?.preloadedRailIds?.map { it.id to it.position } ?: emptyList()
        }

    /**
     * Only the home list is loaded here. The freemium branch reads whatever an earlier freemium
     * call left in its field, and returns 0 if that field is empty.
     */
    override suspend fun getRailsRefreshInterval(isFreemiumTier: Boolean): Int {
        println("--------------:$ getRails() 1")
        loadPreloadHomeRailsIfNeeded()

        println("--------------:$ getRails() 2")

        return if (isFreemiumTier) {
            preloadedFreemiumHomeRails?.railsRequestRefreshTime ?: 0
        } else {
            preloadedHomeRails?.railsRequestRefreshTime ?: 0
        }
    }

    /**
     * Fetches fresh on every call and does not store the result in the cached fields. The entries
     * are sorted with a comparator before the DTO is built, so rail order follows that sort.
     */
    override suspend fun getAllRails(isFreemiumTier: Boolean): RailsDto {
        val rails = if (isFreemiumTier) {
            railsApi.getFreemiumPreloadedHomeRails().await()
        } else {
            railsApi.getPreloadedHomeRails().await()
        }
        val sortedRails = rails.copy(
            preloadedRailIds = rails.preloadedRailIds.sortedWith(
                RailsRemoteRepositoryGetAllRailsLambdaInlinedSortedByClosure4x1()
            )
        )

        println("--------------:$ getAllRails() 1")
        return getRailsDto(sortedRails.preloadedRailIds, sortedRails.railsRequestRefreshTime)
    }

    /**
     * Only the currently selected railsApi is handed to the use case; params is not read here.
     */
    override suspend fun getExtraRails(params: ExtraRailParams): List<Rail> {
        return getExtraRailsUseCase.getExtraRails(railsApi)
    }

    /**
     * The refresh interval comes from the home list. It falls back to 0 if that list is still null
     * after the load attempt.
     */
    override suspend fun getRailById(id: String): RailsDto {
        loadPreloadHomeRailsIfNeeded()

        println("--------------:$ getRailById() 1")
        val preloadedRailIds = findPreloadRailById(id)
        val refreshInterval = preloadedHomeRails?.railsRequestRefreshTime ?: 0

        return getRailsDto(preloadedRailIds, refreshInterval)
    }

    override suspend fun getFreemiumRailById(id: String): RailsDto {

        loadFreemiumPreloadHomeRailsIfNeeded()

        println("--------------:$ getFreemiumRailById() 1:"+id)
        val preloadedRailIds = findPreloadRailById(id, true)
        val refreshInterval = preloadedFreemiumHomeRails?.railsRequestRefreshTime ?: 0

        return getRailsDto(preloadedRailIds, refreshInterval)
    }

    /**
     * After this, the next id or lookup call refetches both lists through the railsApi selected at
     * that time.
     */
    override fun resetPreloadRails() {
        preloadedHomeRails = null
        preloadedFreemiumHomeRails = null
    }

    /**
     * The when covers all three FeedState values. Callers need resetPreloadRails as well if the
     * preload lists must also come from the new source.
     */
    override fun checkActualCacheState(state: FeedState) {
        println("-----------------::" +state.name)
        railsApi = when(state){
                FeedState.ONLINE -> onlineRailsApi
                FeedState.CACHED -> cachedRailsApi
                FeedState.CACHED_WITHOUT_LIVES -> cachedWithoutLivesRailsApi
            }

    }

    /**
     * Fetches only when the field is null. Callers arriving before the first fetch finishes each
     * start their own fetch, and the last assignment wins.
     */
    internal suspend fun RailsRemoteRepository.loadPreloadHomeRailsIfNeeded() {
        println("--------------:$ getPreloadedHomeRails 2")
        if (preloadedHomeRails == null) getPreloadedHomeRails()
        println("--------------:$ getPreloadedHomeRails 3")
    }

    internal suspend fun RailsRemoteRepository.loadFreemiumPreloadHomeRailsIfNeeded() {
        if (preloadedFreemiumHomeRails == null) getFreemiumPreloadedHomeRails()
    }


    /**
     * Keeps every entry whose id is a substring of the given id, matched case-sensitively. For
     * example, the id "railSport" matches an entry "Sport" but not "Sportx", so the result can
     * hold several entries or none.
     */
    private fun findPreloadRailById(id: String, isFreemiumTier: Boolean = false): List<PreloadedRailId> {

        val rails = if (isFreemiumTier) {
          preloadedFreemiumHomeRails
        } else {
            preloadedHomeRails
        }

        return rails?.preloadedRailIds?.filter { id.contains(it.id) } ?: emptyList()
    }

    /**
     * Both use cases get the api selected at call time. The launch runs in a fresh scope on the IO
     * dispatcher, so this method returns without waiting and the caller cannot cancel that job.
     */
    override fun prefetchSportRail(isFreemiumTier: Boolean) {
        println("--------------:$ prefetchSportRail() 1")
        getSportRailUseCase.prefetchSportRail(railsApi)
        getExtraRailsUseCase.prefetchExtraRails(railsApi)

        CoroutineScope(ioCoroutineDispatcher).launch(
            block = RailsRemoteRepositoryPrefetchSportRailClosure(isFreemiumTier, this)
        )
    }

    override suspend fun getSportRail(noCache: Boolean): RailResponse {
        // noCache true always goes to the online source, while false uses the currently selected
        // source.
        val api = if (noCache) onlineRailsApi else railsApi
        return getSportRailUseCase.getSportRail(api)
    }

    /**
     * Uses the id's own refresh time rather than a cached list. isCategoryRails is passed through
     * so the sport rail can be dropped.
     */
    override suspend fun getSingleRailById(railId: PreloadedRailId, isCategoryRails: Boolean): RailsDto {
        val preloadedRailIds = listOf(railId)
        val refreshInterval = railId.railsRequestRefreshTime

        return getRailsDto(preloadedRailIds, refreshInterval, isCategoryRails)
    }

    /**
     * Category rails are fetched on every call and never cached.
     */
    override suspend fun getCategoryRails(params: String, groupId: String): RailsDto {
        val preloadedRails = getPreloadedCategoryRails(params, groupId)

        println("--------------:$ getCategoryRails() 1")
        return getRailsDto(preloadedRails.preloadedRailIds, preloadedRails.railsRequestRefreshTime, isCategoryRails = true)
    }

    /**
     * The tiles are converted from the filtered responses, so the sport rail's tiles are left out
     * of tileModelDtoList too. preloadedRailsIds is returned unfiltered.
     */
    private suspend fun getRailsDto(
        preloadedRailsIds: List<PreloadedRailId>,
        refreshInterval: Int,
        isCategoryRails: Boolean = false,
    ): RailsDto {
        val railResponses = getRailResponsesList(preloadedRailsIds)
        // Category rails leave out the sport rail
        val railResponsesWithoutSportRail = if (isCategoryRails) {
            // Compares case-insensitively, so an id "SPORT" is dropped. A null id is kept, because
            // null never equals "sport".
            railResponses.filter { it.id?.lowercase() != SPORT_ID.lowercase() }
        } else {
            railResponses
        }
        val tileModels = convertTileModelsToDtos(railResponsesWithoutSportRail)

        return RailsDto(
            railsList = railResponsesWithoutSportRail,
            preloadedRailsIds = preloadedRailsIds,
            tileModelDtoList = tileModels,
            refreshInterval = refreshInterval,
        )
    }

    /**
     * coroutineScope returns only after all child work finishes. If a child fails, the others are
     * cancelled and the failure is rethrown here.
     */
    internal suspend fun getRailResponsesList(preloadedRailsIds: List<PreloadedRailId>): List<RailResponse> {
        println("--------------:" +preloadedRailsIds.size.toString())
        return coroutineScope(RailsRemoteRepositoryGetRailResponsesListClosure2(preloadedRailsIds, this))
    }

    /**
     * Rails with null tiles add nothing. Navigation tiles are appended after all rail tiles. For
     * example, two rails with 3 and 2 tiles, where one has navigation, give 6 parallel jobs.
     * awaitAll keeps input order, and filterNotNull drops failed conversions.
     */
    internal suspend fun convertTileModelsToDtos(rails: List<RailResponse>): List<TileModelDto> = coroutineScope {
        val tilesFromRails = rails.flatMap { it.tiles.orEmpty() }
        val filteredTiles = tilesFromRails.removeNflLockedTilesIfDocomoUser().toMutableList()
        val navigationTiles = rails.mapNotNull { it.navigation }
        filteredTiles += navigationTiles

        filteredTiles
            .map { tileModel ->
                async(
                    ioCoroutineDispatcher,
                    block = RailsRemoteRepositoryConvertTileModelsToDtosDeferredDtosClosure2x1x1(this@RailsRemoteRepository, tileModel),
                )
            }
            .awaitAll()
            .filterNotNull()
    }

    /**
     * runCatching turns any exception into null, so one malformed tile is skipped instead of
     * failing the whole rail.
     */
    internal fun convertToTileDto(tileModel: TileResponseModel): TileModelDto? = runCatching {
        val localizedSportName = localizedTileSportName(tileModel)
        val ageRatingImageUrl = imagesDataSource.getPinProtectionAgeRatingImageUrl(tileModel.ageRating)
        val nowDateTime = dateTimeDataSource.getCurrentLocalDateTime().toDateTime()
        val eventDate = DateParser.parseDate(tileModel.startDate)
        val tileType = TileTypeResponse.fromString(tileModel.type)
        val isEmbargo = TileStatus.fromString(tileModel.status) == TileStatus.EMBARGOED

        val formattedSubtitle = eventConverter.getFormattedTileSubtitle(
            nowDateTime,
            eventDate,
            tileType,
            isEmbargo,
            tileModel.calendar?.title.orEmpty(),
        )

        // The promo image falls back to the main image id when promoImage or its id is null. The
        // portrait image below does the same with portraitImage.
        val mainImage = imagesDataSource.getImageUrl(tileModel.promoImage?.imageId ?: tileModel.image?.imageId.orEmpty(), width = 1068, height = 399)
        val portraitBackgroundImage = imagesDataSource.getImageUrl(tileModel.portraitImage?.imageId ?: tileModel.image?.imageId.orEmpty(), width = 388, height = 582)
        val collectionsImage = imagesDataSource.getImageUrl(tileModel.logoImage?.imageId.orEmpty(), width = 280, height = 186, resizeAction = ResizeAction.FIT, verticalAlignment = VerticalAlignment.BOTTOM)
        val collectionsWideImage = imagesDataSource.getImageUrl(tileModel.image?.imageId.orEmpty(), width = 320, height = 184)
        val collectionsTallImage = imagesDataSource.getImageUrl(tileModel.image?.imageId.orEmpty(), width = 524, height = 294)

        // A null startDate skips both parsing and the cache.
        val formattedDate = tileModel.startDate?.let { formattedEventDate(it) }.orEmpty()

        TileModelDto(
            tileResponseModel = tileModel,
            localizedTitle = localizedSportName,
            ageRatingImgUrl = ageRatingImageUrl,
            formattedSubtitle = formattedSubtitle,
            promoImgUrl = mainImage,
            showImgUrl = portraitBackgroundImage,
            showLogoImgUrl = collectionsImage,
            standardImgUrl = collectionsWideImage,
            competitionImgUrl = collectionsTallImage,
            formattedEventDate = formattedDate,
        )
    }.getOrNull()

    /**
     * Matches on the language of the user locale, which is read again for each tile. Returns null
     * if the sport, its titles or a matching language is missing.
     */
    private fun localizedTileSportName(tileModel: TileResponseModel): String? {
        return tileModel.sport?.localizedTitles
            ?.firstOrNull { it.languageCode == daznLocale().language }
            ?.title
    }

    private suspend fun getPreloadedHomeRails() {
        val rails = railsApi.getPreloadedHomeRails().await()
        this.preloadedHomeRails = rails.copy(
            preloadedRailIds = rails.preloadedRailIds.sortedWith(
                RailsRemoteRepositoryGetPreloadedHomeRailsLambdaInlinedSortedByClosure12x1()
            )
        )
    }

    private suspend fun getFreemiumPreloadedHomeRails() {
        val rails = railsApi.getFreemiumPreloadedHomeRails().await()
        this.preloadedFreemiumHomeRails = rails.copy(
            preloadedRailIds = rails.preloadedRailIds.sortedWith(
                RailsRemoteRepositoryGetFreemiumPreloadedHomeRailsLambdaInlinedSortedByClosure14x1()
            )
        )
    }

    /**
     * Passes groupId first and params second, the reverse of this method's parameter order.
     */
    private suspend fun getPreloadedCategoryRails(params: String, groupId: String): PreloadedRails = railsApi.getPreloadedCategoryRails(groupId, params).await()

    private fun daznLocale(): DaznLocale = localeApi.getUserLocale()

    /**
     * True only when the id has non-blank text and the rail has at least one tile.
     */
    internal fun isRailValid(rail: RailResponse): Boolean =
        !rail.id.isNullOrBlank() && !rail.tiles.isNullOrEmpty()

    private fun isDocomoUser(): Boolean = getUserTypeUseCase.execute() == UserType.DOCOMO

    /**
     * Case-insensitive substring match on the label or on any entitlement id. A null label or null
     * id list counts as no match.
     */
    private fun TileResponseModel.isNflTile(): Boolean =
        this.label?.contains(NFL_TITLE, ignoreCase = true) == true ||
            this.entitlementIds?.any { entitlementId ->
                entitlementId.contains(NFL_TITLE, ignoreCase = true)
            } == true

    /**
     * A null related list sets the flag to true. An empty list sets it to false, because any finds
     * nothing.
     */
    private fun TileResponseModel.isContentLocked(): Boolean {
        val isContentRelatedToNoEntitlementIds = this.related?.any { it.entitlementIds.isNullOrEmpty() } ?: true

        return tieredPricingApi.isTvContentLocked(this.entitlementIds.orEmpty(), isContentRelatedToNoEntitlementIds)
    }

    /**
     * For UserType.DOCOMO users, drops only tiles that are both locked and match NFL_TITLE. For
     * other users the list is returned as is. The user type is checked once per call.
     */
    private fun List<TileResponseModel>.removeNflLockedTilesIfDocomoUser(): List<TileResponseModel> = if (isDocomoUser()) {
        this.filter { !it.isContentLocked() || !it.isNflTile() }
    } else {
        this
    }

    /**
     * SPORT_ID is compared case-insensitively in getRailsDto, and NFL_TITLE is matched
     * case-insensitively in isNflTile.
     */
    companion object {
        const val SPORT_ID = "Sport"
        const val NFL_TITLE = "nfl"
        const val DEFAULT_INDEX = 0
    }
}
