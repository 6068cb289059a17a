/*
 * Loads content rails for the TV recommendation surfaces and picks one rail for each surface.
 * getRails fetches the rail index from the startup's rails base URL and keeps the entries whose
 * authorized flag is false. It then requests each rail's details and maps them to Rail objects
 * that hold only playable, non-upcoming tiles. Both public rail getters need a session startup,
 * choose a rail by id, and otherwise fall back to the first unauthorized rail that has tiles.
 */
package com.beltera.tvrecommendations.services.rails

import com.beltera.tvrecommendations.services.rails.converter.TileConverter
import com.beltera.tvrecommendations.services.rails.model.Rail
import com.beltera.tvrecommendations.services.rails.model.RailDetails
import com.beltera.tvrecommendations.services.rails.model.RailId
import com.beltera.tvrecommendations.services.rails.model.Tile
import com.beltera.tvrecommendations.services.rails.model.TileType
import com.beltera.tvrecommendations.services.session.SessionApi
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RailsService
@Inject constructor(private val railsRetrofitApi: RailsRetrofitApi,
                    private val sessionApi: SessionApi,
                    private val tileConverter: TileConverter)
    : RailsApi {

    companion object {}

    override fun getRecommendationRail(): Maybe<Rail> {
        return when {
            // With no startup there are no base URLs to call, so the Maybe completes empty and no
            // request is made.
            !sessionApi.hasStartup() -> Maybe.empty()
            else -> getRails()
                .filter { it.isNotEmpty() }
                .map { rails -> getRecommendationOnly(rails) }
        }
    }

    override fun getWatchNextRail(): Maybe<Rail> {
        return when {
            !sessionApi.hasStartup() -> Maybe.empty()
            else -> getRails()
                .filter { it.isNotEmpty() }
                .map { rails -> getDaznPicks(rails) }
        }
    }

    fun getDaznPicks(rails: List<Pair<RailId, Rail>>): Rail {
        val railWithId = rails.firstOrNull { it.first.id.equals("Editorial", ignoreCase = true) }

        // The id match ignores case, so "editorial" also matches, and the first match wins.
        return railWithId?.second ?: getDefaultFirstRailIdPair(rails).second
    }

    fun getRecommendationOnly(rails: List<Pair<RailId, Rail>>): Rail {
        val firstRail = getDefaultFirstRailIdPair(rails).second
        val recommendedRail = rails.firstOrNull { it.first.id.equals("Scheduled", ignoreCase = true)}

        return recommendedRail?.second ?: firstRail
    }

    fun getDefaultFirstRailIdPair(rails: List<Pair<RailId, Rail>>) : Pair<RailId, Rail> {
        // first throws NoSuchElementException when no rail matches, and that exception surfaces as
        // an error in the Maybe chain.
        return rails.first({
            it.first.authorized == false
                && it.second.tiles.isNotEmpty()
        })
    }

    fun getRails(): Maybe<List<Pair<RailId, Rail>>> {
        return railsRetrofitApi.getRails(sessionApi.getStartup().railsBaseUrl,
            sessionApi.getCountryCode())
            .toObservable()
            .map { railsList -> railsList.railIds.filter { it.authorized == false } }
            .flatMapIterable { it }
            .flatMapSingle { railId -> getSingleRail(railId).map { Pair(railId, it) } }
            .map { Pair(it.first, mapRailDetails(it.second)) }
            .toList()
            .toMaybe()
    }

    fun getSingleRail(railId: RailId): Single<RailDetails> {
        return railsRetrofitApi.getRail(getRailUrl(railId),
            railId.id,
            railId.params,
            sessionApi.getLanguageCode(),
            sessionApi.getCountryCode())
    }

    fun getRailUrl(railId: RailId): String {
        // Personalised rails use their own startup URL, and every other service uses the shared
        // rail base URL.
        return if (isPersonalisedRail(railId)) {
            sessionApi.getStartup().personalizedRailUrl
        } else {
            sessionApi.getStartup().railBaseUrl
        }
    }

    fun isPersonalisedRail(railId: RailId): Boolean {
        return railId.service == "PersonalisedRail"
    }

    fun mapRailDetails(railDetails: RailDetails?): Rail {
        // Null details give a rail with an empty id and title, start position 0 and no tiles.
        return Rail(railDetails?.id ?: "",
            railDetails?.title ?: "",
            railDetails?.startPosition ?: 0,
            mapTilePojos(railDetails))
    }

    fun mapTilePojos(railDetails: RailDetails?): List<Tile> {
        // Tiles without a title are dropped before conversion, and null details or a null tile
        // list give an empty list.
        return railDetails?.tilePojos
            ?.filter { tileRetrofitPojo -> tileRetrofitPojo.title != null }
            ?.map { tileConverter.convertTile(it) }
            ?.filter { tile -> filterTilesWithVideo(tile) }
            ?: emptyList()
    }

    fun filterTilesWithVideo(tile: Tile): Boolean {
        return tile.hasVideo && tile.type != TileType.UPCOMING && tile.type != TileType.UPCOMING_ESTIMATED
    }

}
