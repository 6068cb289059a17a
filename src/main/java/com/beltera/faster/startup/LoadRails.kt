/*
 * Implements LoadRailsUseCase by fetching rail content from RailsApi and NflStandingsApi, each
 * request subscribed on the application's subscribe scheduler. Home and category loading take two
 * stages: a first call returns the preloaded rail ids, then getParallelRailFlowable turns those
 * ids into a stream of RailOfTiles. Category requests take their group id and parameters from the
 * injected CachedRequestParameters.
 */
package com.beltera.faster.startup

import com.beltera.faster.startup.data.CachedRequestParameters
import com.beltera.follow.services.SportsShortcutHomeFeatureVariableApi
import com.beltera.rails.api.LoadRailsUseCase
import com.beltera.rails.api.RailsApi
import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.standings.api.NflStandingsApi
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class LoadRails(
    private val railsApi: RailsApi,
    private val nflStandingsApi: NflStandingsApi,
    private val nflRequestParameters: CachedRequestParameters,
    private val scheduler: ApplicationScheduler,
    private val sportsShortcutHomeFeatureVariablesApi: SportsShortcutHomeFeatureVariableApi
) : LoadRailsUseCase {

    /**
     * The preloaded result is a Single, so flatMapPublisher switches to the Flowable of rails once
     * the id list arrives.
     */
    override fun getHomeRails(): Flowable<RailOfTiles> = railsApi.getPreloadedHomeRails()
        .subscribeOn(scheduler.subscribeOnScheduler())
        .flatMapPublisher { railsApi.getParallelRailFlowable(it.preloadedRailIds) }

    /**
     * Here the Single is converted to a Flowable first, so plain flatMap applies; groupId and
     * params are read when this method is called, not when it is subscribed.
     */
    override fun getCategoryRails(): Flowable<RailOfTiles> = railsApi.getPreloadedCategoryRails(
        nflRequestParameters.groupId(),
        nflRequestParameters.params()
    )
        .toFlowable()
        .subscribeOn(scheduler.subscribeOnScheduler())
        .flatMap { railsApi.getParallelRailFlowable(it.preloadedRailIds) }

    override fun getNflRails(): Single<RailDetails> = nflStandingsApi.getNFLRailTabs()
        .subscribeOn(scheduler.subscribeOnScheduler())

    /**
     * Builds a PreloadedRailId from 0 and the competition id supplied by the feature-variable API.
     */
    override fun getSecondaryNavRail(): Single<RailDetails> = railsApi.getSingleRail(
        PreloadedRailId(0, sportsShortcutHomeFeatureVariablesApi.railCompetitionId)
    ).subscribeOn(scheduler.subscribeOnScheduler())
}
