/*
 * Builds the watch-later rail and manages the stored watch-later entries through a Room DAO.
 * getRail reads every stored row, drops rows whose expiration date has passed, loads each
 * remaining tile from the in-memory cache or from TileApi, and then deletes outdated rows before
 * wrapping the surviving tiles in a rail. A tile that the backend answers with HTTP 404 has its
 * row deleted, while other fetch errors leave the row in place. Saving an entry may also trigger a
 * one-time message, recorded through the watch-later preferences.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.datetime.api.DateTimeApi
import com.beltera.featureavailability.api.features.WatchLaterAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.messages.MessagesApi
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.api.model.RailType
import com.beltera.session.api.api.services.userprofile.model.UserProfileDiff
import com.beltera.tile.api.TileApi
import com.beltera.tile.api.model.Tile
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.watchlater.api.WatchLaterAnalyticsSenderApi
import com.beltera.watchlater.api.WatchLaterApi
import com.beltera.watchlater.api.model.WatchLater
import com.beltera.watchlater.api.model.messages.WatchLaterMessage
import com.beltera.watchlater.implementation.room.WatchLaterDao
import com.beltera.watchlater.implementation.room.WatchLaterEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import java.util.Collections
import javax.inject.Inject

class WatchLaterService @Inject constructor(
        private val watchLaterDao: WatchLaterDao,
        private val tileApi: TileApi,
        private val translatedStringsResourceApi: TranslatedStringsResourceApi,
        private val watchLaterAvailabilityApi: WatchLaterAvailabilityApi,
        private val messagesApi: MessagesApi,
        private val watchLaterPreferencesApi: WatchLaterPreferencesApi,
        private val dateTimeApi: DateTimeApi,
        private val watchLaterAnalyticsSenderApi: WatchLaterAnalyticsSenderApi
) : WatchLaterApi {

    /**
     * Keyed by eventId and filled only on a successful TileApi call. Nothing here removes entries,
     * so a fetched tile is reused for the life of this instance. The map is synchronized because
     * flatMapMaybe in getRail can run several getTile calls at once.
     */
    private val tileCache: MutableMap<String, Tile> = Collections.synchronizedMap(mutableMapOf())

    /**
     * A row with a null expirationDate counts as expired, just like a past one, and each such row
     * is reported to analytics. This filter only reports; rows are deleted later in
     * deleteOutdatedTiles. flatMapMaybe emits tiles in the order their fetches finish, not in DAO
     * order, so the rail order can differ from storage order.
     */
    override fun getRail(): Single<RailOfTiles> =
            watchLaterDao.findAll()
                    .flatMapPublisher(WatchLaterServiceGetRailClosure)
                    .filter {
                        (it.expirationDate?.isAfter(dateTimeApi.getCurrentLocalDateTime()) ?: false)
                                .also { result -> if (result.not()) watchLaterAnalyticsSenderApi.onWatchLaterRemovedDueToExpiration(it.eventId, it.expirationDate) }
                    }
                    .flatMapMaybe { getTile(it) }
                    .collect({ mutableListOf<Tile>() }, WatchLaterServiceGetRailClosure5)
                    .flatMap { tiles -> deleteOutdatedTiles(tiles) }
                    .map(::createRail)

    /**
     * Reads all rows again and maps them together with the surviving tile list through the
     * closure. Whatever that produces goes to deleteAll. The same tile list is then emitted
     * unchanged, so createRail never depends on the deletion result.
     */
    private fun deleteOutdatedTiles(tilesWithoutOutdated: List<Tile>): Single<List<Tile>> =
            watchLaterDao.findAll()
                    .map(WatchLaterServiceDeleteOutdatedTilesClosure(tilesWithoutOutdated))
                    .flatMapCompletable { watchLaterDao.deleteAll(it) }
                    .toSingle { tilesWithoutOutdated }

    /**
     * Re-emits whenever the DAO count for the assetId changes, so subscribers follow later saves
     * and removals.
     */
    override fun observeIfWatchLaterExists(watchLater: WatchLater): Flowable<Boolean> =
            watchLaterDao.observeCountByAssetId(watchLater.assetId)
                    .map(WatchLaterServiceObserveIfWatchLaterExistsClosure)

    /**
     * For example, a count of 0 gives false, and a count of 2 (two rows sharing an assetId) gives
     * true.
     */
    override fun checkIfWatchLaterExists(watchLater: WatchLater): Single<Boolean> =
            watchLaterDao.countByAssetId(watchLater.assetId)
                    .map { count -> count > 0 }

    /**
     * The save runs before the count check, so the count read in
     * notifyWhenFirstWatchLaterItemAdded already includes the new row.
     */
    override fun setWatchLater(watchLater: WatchLater): Completable = Completable.fromAction { watchLaterDao.save(watchLater.toEntity()) }
            .andThen(notifyWhenFirstWatchLaterItemAdded())

    override fun removeWatchLater(watchLater: WatchLater): Completable = watchLaterDao.delete(watchLater.toEntity())

    /**
     * If either filter rejects, the Maybe is empty and the Completable finishes without deleting
     * anything.
     */
    override fun onUserProfileChanged(userProfileDiff: UserProfileDiff): Completable = Single.just(userProfileDiff.viewerIdChanged)
            .filter(WatchLaterServiceOnUserProfileChangedClosure)
            .filter { isWatchLaterAvailable() }
            .flatMapCompletable { watchLaterDao.deleteAll() }

    /**
     * fromCallable yielding null gives an empty Maybe, which makes switchIfEmpty subscribe to the
     * deferred TileApi call. The network is therefore hit only on a cache miss. If no tile matches
     * the assetId, the entry ends up empty and is left out of the rail.
     */
    private fun getTile(watchLaterEntity: WatchLaterEntity): Maybe<TileFetchingResult> = Maybe
            .fromCallable { tileCache[watchLaterEntity.eventId] }
            .switchIfEmpty(
                    Single.defer { tileApi.getTileDetails(watchLaterEntity.eventId) }
                            .doOnSuccess { tile -> tileCache[watchLaterEntity.eventId] = tile }
            )
            .map(WatchLaterServiceGetTileClosure4)
            .flatMapMaybe { tiles -> maybeFindTile(tiles, watchLaterEntity) }
            .map(WatchLaterServiceGetTileClosure6)
            .onErrorResumeNext { throwable: Throwable -> convertToErrorFetchingResult(throwable, watchLaterEntity) }
            .map(WatchLaterServiceGetTileClosure8)

    private fun convertToErrorFetchingResult(throwable: Throwable, watchLaterEntity: WatchLaterEntity): MaybeSource<out TileFetchingResult> =
            if ((throwable as? HttpException ?: throwable.cause as? HttpException)?.code() == 404) {
                watchLaterAnalyticsSenderApi.onWatchLaterRemovedDueTo404Error(watchLaterEntity.eventId, watchLaterEntity.expirationDate)
                watchLaterDao.delete(watchLaterEntity)
                        .andThen(Maybe.just(TileFetchingResult.MissingTile(throwable)))
            } else {
                // The row is kept, so the tile is tried again on the next getRail.
                Maybe.just(TileFetchingResult.OtherError(throwable))
            }

    private fun maybeFindTile(tiles: List<Tile>, watchLaterEntity: WatchLaterEntity): Maybe<Tile> = Maybe.fromCallable {
        // Takes the first tile whose videoId equals the entry's assetId. A null result becomes an
        // empty Maybe.
        tiles.firstOrNull { tile -> tile.videoId == watchLaterEntity.assetId }
    }

    /**
     * Every tile and each of its related tiles gets WATCH_LATER_TILES_TECHNICAL_ID as railId, so
     * later handling sees them as belonging to this rail.
     */
    private fun createRail(tiles: List<Tile>): RailOfTiles = RailOfTiles(
            id = WATCH_LATER_TILES_TECHNICAL_ID,
            title = translatedStringsResourceApi.getString(TranslatedStringsKeys.watch_later_rail_title),
            position = 0,
            railType = RailType.UNKNOWN,
            startingPosition = WATCH_LATER_TILES_INITIAL_SET,
            tiles = tiles.map { tile ->
                tile.copy(
                        related = tile.related.map { relatedTile -> relatedTile.copy(railId = WATCH_LATER_TILES_TECHNICAL_ID) },
                        railId = WATCH_LATER_TILES_TECHNICAL_ID,
                )
            }
    )

    /**
     * Any Availability other than Available counts as unavailable.
     */
    private fun isWatchLaterAvailable(): Boolean = watchLaterAvailabilityApi.getWatchLaterAvailability() is Availability.Available

    /**
     * Pairs the stored row count with the "message shown" flag, and sends the message only when
     * the closure filter accepts that pair.
     */
    private fun notifyWhenFirstWatchLaterItemAdded(): Completable = watchLaterDao.getCount()
            .zipWith(getFirstMessageShownStatusSingle(), WatchLaterServiceNotifyWhenFirstWatchLaterItemAddedClosure)
            .filter(WatchLaterServiceNotifyWhenFirstWatchLaterItemAddedClosure2)
            .flatMapCompletable { sendFirstWatchLaterAddedMessage() }

    private fun getFirstMessageShownStatusSingle(): Single<Boolean> = watchLaterPreferencesApi.isFirstWatchLaterAddedMessageShown()

    private fun sendFirstWatchLaterAddedMessage(): Completable = Completable.fromAction {
        // The flag is set before the message is sent.
        watchLaterPreferencesApi.setFirstWatchLaterAddedMessageShown()
        messagesApi.sendMessage(WatchLaterMessage.FirstWatchLaterAddedMessage)
    }

    private fun WatchLater.toEntity(): WatchLaterEntity = WatchLaterEntity(
            assetId = this.assetId,
            eventId = this.eventId,
            groupId = this.groupId,
            id = this.id,
            expirationDate = this.expirationDate,
    )


    /**
     * Outcome of loading one entry's tile: a found tile, a 404 that removed the row, or any other
     * error.
     */
    sealed class TileFetchingResult {
        data class Success(val tile: Tile) : TileFetchingResult()
        data class MissingTile(val cause: Throwable) : TileFetchingResult()
        data class OtherError(val cause: Throwable) : TileFetchingResult()
    }

    companion object {
        /**
         * Used both as the rail id and as the railId stamped onto tiles in createRail.
         */
        const val WATCH_LATER_TILES_TECHNICAL_ID = "WATCH_LATER"
        const val WATCH_LATER_TILES_NUMBER_OF_COLUMNS = 2
        /**
         * Passed as the rail's startingPosition.
         */
        const val WATCH_LATER_TILES_INITIAL_SET = 0
    }
}
