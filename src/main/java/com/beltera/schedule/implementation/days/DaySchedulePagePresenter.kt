/*
 * Builds and updates the schedule list for one day of the schedule page, and sends analytics for
 * what the user sees and clicks. Attaching the view starts three subscriptions: tile clicks joined
 * with the schedule sport filters, the EPG load (or the rails-based empty message for the
 * optimised variant), and the free-to-view flagpole state. Loaded schedules are saved in the
 * shared DayCache under the day position, so flagpole changes and "user saw events" reports can
 * reuse them without another network call. The parent SchedulePageContract presenter owns the
 * connection error, and an optional callback set through observeForDataLoadingState reports
 * whether any tiles were shown.
 */
package com.beltera.schedule.implementation.days

import com.beltera.core.Failure
import com.beltera.core.Result
import com.beltera.core.Success
import com.beltera.datetime.api.DateTimeApi
import com.beltera.event.actions.api.EventActionVisibilityApi
import com.beltera.extensions.doNothing
import com.beltera.fe_analytics.eventsapi.TileClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.models.SelectedTileItem
import com.beltera.fe_analytics.models.TileClickEventModel
import com.beltera.fe_native.generated.AssetTypeFragment
import com.beltera.fe_native.generated.EcommerceSourceClickFragment
import com.beltera.fe_native.generated.EcommerceTypeFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.PulseTypeFragment
import com.beltera.fe_native.generated.SearchFilterFragment
import com.beltera.fe_native.generated.SelectItemContinuousPlay
import com.beltera.fixturepage.api.OpenFixturePageUseCase
import com.beltera.flagpole.api.FlagpoleApi
import com.beltera.flagpole.api.FlagpoleStatus
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.messages.MessagesApi
import com.beltera.navigation.api.Navigator
import com.beltera.offlinestate.implementation.offline.OnlineTransitionUseCase
import com.beltera.ppv.AddonApi
import com.beltera.rails.api.RailsApi
import com.beltera.schedule.api.EPGApi
import com.beltera.schedule.api.ScheduleFiltersApi
import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.EventsAvailability
import com.beltera.schedule.api.model.Schedule
import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.schedule.api.model.ScheduleVariant
import com.beltera.schedule.implementation.ScheduleItemLabelsFormatter
import com.beltera.schedule.implementation.analytics.ScheduleAnalyticsSenderApi
import com.beltera.schedule.implementation.message.ScheduleMessage
import com.beltera.schedule.implementation.viewtype.PayPerViewExtras
import com.beltera.schedule.implementation.viewtype.ScheduleItemViewType
import com.beltera.schedule.implementation.viewtype.ScheduleOptimisedEmptyMessageViewType
import com.beltera.schedule.implementation.viewtype.ScheduleRailTitleViewType
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.ParentTileUpdaterApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.usersession.api.model.UserSessionMessage
import com.beltera.viewextensions.toDateTime
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.time.LocalDateTime
import kotlinx.coroutines.rx3.rxSingle

/**
 * One instance per day page; day is a var because selection replaces it with a copy carrying a new
 * selected flag, while dayPosition stays the identity used for the cache and for selection checks.
 */
class DaySchedulePagePresenter(
    private val schedulePagePresenter: SchedulePageContract.Presenter,
    private var day: Day,
    private val variant: ScheduleVariant,
    private val eventsAvailability: EventsAvailability,
    private val imageSpecification: ImageSpecification,
    private val isTv: Boolean,
    private val isTablet: Boolean,
    private val scheduler: ApplicationScheduler,
    private val epgApi: EPGApi,
    private val translatedStringsService: TranslatedStringsResourceApi,
    private val imagesApi: ImagesApi,
    private val scheduleItemLabelFormatter: ScheduleItemLabelsFormatter,
    private val navigator: Navigator,
    private val onlineTransitionUseCase: OnlineTransitionUseCase,
    private val scheduleFiltersApi: ScheduleFiltersApi,
    private val messagesApi: MessagesApi,
    private val eventActionVisibilityApi: EventActionVisibilityApi,
    private val dateTimeApi: DateTimeApi,
    private val railsApi: RailsApi,
    val scheduleRailsToViewTypeUseCase: ScheduleRailsToViewTypeUseCase,
    private val scheduleAnalyticsApi: ScheduleAnalyticsSenderApi,
    private val dayCache: DayCache,
    private val flagpoleApi: FlagpoleApi,
    private val openFixturePageUseCase: OpenFixturePageUseCase,
    private val addonApi: AddonApi,
    private val parentTileUpdaterApi: ParentTileUpdaterApi,
    private val tileClickFeAnalyticsSenderApi: TileClickFeAnalyticsSenderApi
) : DaySchedulePageContract.Presenter() {

    companion object {
        /**
         * Fallback value for first() in reportUserSeeEventsFor, used when the filter stream
         * completes before emitting any sport ids.
         */
        private const val EMPTY_FILTERED_SPORT_IDS = ""
    }

    /**
     * Nullable because it is only set by observeForDataLoadingState and cleared on detach; calls
     * made while it is null are lost, not replayed.
     */
    private var loadDataCompleted: ((Boolean) -> Unit)? = null
    /**
     * Holds the latest ScheduleAction and replays it to combineLatest, so a click is paired with
     * the current filter ids and is then overwritten by Empty once handled.
     */
    private val clickSubject: BehaviorProcessor<ScheduleAction> = BehaviorProcessor.create()

    // Free-to-view labels are shown only while the flagpole status is GREEN
    private var freeToViewRailEnabled = true

    /**
     * The click observer is set up before the first fetch, so clickSubject already has a
     * subscriber when the tile click lambdas are built.
     */
    override fun attachView(view: DaySchedulePageContract.View) {
        super.attachView(view)
        scheduleClickObserver()
        fetchEpgSchedule()
        observeForFreeToViewFlagpoleChanges()
    }

    override fun detachView() {
        // Every scheduler call in this class passes subscriber = this, so disposeFor(this) is the
        // teardown for all of them before the view is released.
        scheduler.disposeFor(this)
        loadDataCompleted = null
        super.detachView()
    }

    /**
     * Only the day whose dayPosition matches gets selected = true and a "user saw events" report;
     * every other day page is reset to unselected.
     */
    override fun onDaySelected(selectedDay: Day) {
        if (isSelectedDay(selectedDay)) {
            day = day.copy(selected = true)
            reportUserSeeEventsFor(day)
        } else {
            day = day.copy(selected = false)
        }
    }

    override fun isSelectedDay(selectedDay: Day): Boolean =
        day.dayPosition == selectedDay.dayPosition

    override fun observeForDataLoadingState(onLoadDataCompleted: (Boolean) -> Unit) {
        this.loadDataCompleted = onLoadDataCompleted
    }

    /**
     * The optimised empty message skips the EPG request completely and reports false at once,
     * since no tiles will be shown.
     */
    private fun fetchEpgSchedule() {
        if (shouldShowOptimisedEmptyMessage()) {
            loadDataCompleted?.invoke(false)
            showOptimisedEmptyMessage()
        } else {
            fetchEpgForGivenDay()
        }
    }

    private fun observeForFreeToViewFlagpoleChanges() {
        scheduler.scheduleOnMainThread(
            flowable = flagpoleApi.observeOnFlagpoleState()
                .distinctUntilChanged(),
            onNextAction = ::onFreeToViewFlagpoleChanged,
            onErrorAction = DaySchedulePagePresenterObserveForFreeToViewFlagpoleChangesClosure2,
            subscriber = this
        )
    }

    /**
     * The when covers all three statuses, so each change sets the flag and then rebuilds the list,
     * because free-to-view labels are read only while tiles are converted.
     */
    private fun onFreeToViewFlagpoleChanged(status: FlagpoleStatus) {
        freeToViewRailEnabled = when (status) {
            FlagpoleStatus.RED, FlagpoleStatus.AMBER -> false
            FlagpoleStatus.GREEN -> true
        }

        reloadScheduleDataFromCache()
    }

    /**
     * Uses the cached schedule for this day when one exists, so a flagpole change does not
     * refetch; with no cache entry it runs the full fetch path again.
     */
    private fun reloadScheduleDataFromCache() {
        when (val cachedSchedule: DayCacheResult = dayCache[this.day.dayPosition]) {
            is DayCacheResult.Exists -> handleSuccessfulResponse(cachedSchedule.schedule)
            else -> fetchEpgSchedule()
        }
    }

    /**
     * combineLatest emits again whenever the filter ids change, re-sending the latest action,
     * which is why a handled click is replaced with Empty.
     */
    private fun scheduleClickObserver() {
        scheduler.schedule(
            flowable = Flowable.combineLatest(
                clickSubject,
                scheduleFiltersApi.getScheduleFiltersSportIds(),
                DaySchedulePagePresenterScheduleClickObserverClosure
            ),
            onNextAction = ::onScheduleTileClick,
            onErrorAction = DaySchedulePagePresenterScheduleClickObserverClosure3,
            subscriber = this
        )
    }

    /**
     * Pairs come from the combiner as the action plus the current filter ids string; Empty ends
     * here with no effect.
     */
    private fun onScheduleTileClick(scheduleTile: Pair<ScheduleAction, String>) =
        when (val action = scheduleTile.first) {
            is ScheduleAction.Click -> handleTileClick(action, scheduleTile.second)
            ScheduleAction.Empty -> doNothing()
        }

    /**
     * Runs in this order: schedule analytics with position, filters and day position, then the
     * tile-click analytics event, then navigation, then the click is cleared.
     */
    private fun handleTileClick(click: ScheduleAction.Click, filteredSportIds: String) {
        scheduleAnalyticsApi.onScheduleTileClick(
            tile = click.scheduleTile,
            position = click.index,
            filters = filteredSportIds,
            scheduleDate = day.dayPosition
        )

        tileClickFeAnalyticsSenderApi.sendTileClickEvent(
            setUpTileContentForEvent(
                click.scheduleTile.tile,
                click.index,
                click.scheduleTile.isContentLocked,
                filteredSportIds
            ),
            PageCategory.SCHEDULEPAGE
        )

        // Navigation uses the tile returned by tryChangingParentFor, not the clicked tile itself;
        // the trailing lambda is the alternative path that opens the home activity with that same
        // tile.
        parentTileUpdaterApi.tryChangingParentFor(click.scheduleTile.tile, null).let { navigationTile ->
            openFixturePageUseCase.openFixturePageOrElse(navigationTile,
                deeplinkUrl = null,
                categoryShareData = CategoryShareData.notFromCategory(),
                onFixturePageOpened = DaySchedulePagePresenterHandleTileClickClosure2) {
                navigator.openHomeActivity(false, UserSessionMessage.NONE, navigationTile)
            }
        }

        // Without this reset, the next filter emission would pair with the old Click and repeat
        // its analytics and navigation.
        clickSubject.offer(ScheduleAction.Empty)
    }

    /**
     * Reads the cache on subscription rather than when called, so a report requested by
     * handleSuccessfulResponse sees the schedule just saved.
     */
    private fun reportUserSeeEventsFor(day: Day) {
        // The cast needs whatever passes the filter to be DayCacheResult.Exists, otherwise the
        // chain ends in the error closure; if the filter drops the item, the Maybe completes and
        // nothing is reported.
        scheduler.schedule(
            maybe = Single.fromCallable { dayCache[day.dayPosition] }
                .filter(DaySchedulePagePresenterReportUserSeeEventsForClosure2)
                .cast(DayCacheResult.Exists::class.java)
                .map(DaySchedulePagePresenterReportUserSeeEventsForClosure3)
                .flatMapSingle { scheduleTiles ->
                    scheduleFiltersApi.getScheduleFiltersSportIds()
                        .flatMapSingle(DaySchedulePagePresenterReportUserSeeEventsForClosure4x1)
                        .first(EMPTY_FILTERED_SPORT_IDS)
                        .map(DaySchedulePagePresenterReportUserSeeEventsForClosure4x2(scheduleTiles))
                },
            onNextAction = { pair -> scheduleAnalyticsApi.onShowScheduleDay(pair.first, pair.second, day.dayPosition) },
            onErrorAction = DaySchedulePagePresenterReportUserSeeEventsForClosure6,
            subscriber = this
        )
    }

    /**
     * All three must hold: optimised variant, no future events at all, and no events on this day;
     * e.g. a STANDARD-like variant or a day with events always takes the EPG path.
     */
    private fun shouldShowOptimisedEmptyMessage() =
        variant == ScheduleVariant.OPTIMISED && eventsAvailability == EventsAvailability.NO_FUTURE_EVENTS && !day.hasEvents

    /**
     * The filter stream starts only after the online transition completable completes; each filter
     * emission then clears the screen and requests the EPG for this day with those ids.
     */
    private fun fetchEpgForGivenDay() {
        scheduler.schedule(
            flowable = onlineTransitionUseCase.execute()
                .andThen(
                    scheduleFiltersApi.getScheduleFiltersSportIds()
                        .observeOn(scheduler.observeOnScheduler())
                        .doOnNext {
                            // These view calls run on the observeOn scheduler set just above,
                            // while the EPG single below is moved to the subscribe scheduler.
                            view.showProgress()
                            view.hideScheduleList()
                            schedulePagePresenter.hideConnectionError()
                        }
                        .flatMapSingle {
                            // flatMapSingle does not cancel an earlier request when filters
                            // change, so several results for one day may arrive and each is
                            // rendered and cached in turn.
                            epgApi.getEpg(day.offsetDateTimeWithoutZone, it)
                                .subscribeOn(scheduler.subscribeOnScheduler())
                        }
                ),
            onNextAction = ::handleEpgResult,
            onErrorAction = { handleErrorLoadingData() },
            subscriber = this
        )
    }

    /**
     * Shows the list in three stages: the message alone at once, then message, rail title and a
     * shimmer placeholder for the preloaded rail, then the real rail in place of the shimmer.
     */
    private fun showOptimisedEmptyMessage() {
        view.showScheduleList(listOf(getOptimisedEmptyMessage()))
        scheduler.schedule(
            single = railsApi.getPreloadedHomeRails()
                .map(DaySchedulePagePresenterShowOptimisedEmptyMessageClosure)
                .observeOn(scheduler.observeOnScheduler())
                .doOnSuccess { preloadedRailId ->
                    val shimmerViewType = scheduleRailsToViewTypeUseCase.convertToShimmerViewType(preloadedRailId.id)
                    // Done inside doOnSuccess on the observe scheduler; the next observeOn moves
                    // the rail loading back to the subscribe scheduler.
                    view.showScheduleList(listOf(getOptimisedEmptyMessage(), getRailTitleOptimisedEmptyMessage(), shimmerViewType))
                }.observeOn(scheduler.subscribeOnScheduler())
                .flatMap { preloadedRailId ->
                    railsApi.getParallelRailFlowable(listOf(preloadedRailId)).singleOrError()
                }.flatMap { railOfTiles ->
                    rxSingle(block = DaySchedulePagePresenterShowOptimisedEmptyMessageClosure4x1(this@DaySchedulePagePresenter, railOfTiles))
                },
            onNextAction = { railViewType ->
                view.showScheduleList(listOf(getOptimisedEmptyMessage(), getRailTitleOptimisedEmptyMessage(), railViewType))
            },
            onErrorAction = {
                view.showScheduleList(listOf(getOptimisedEmptyMessage()))
            },
            subscriber = this
        )
    }

    /**
     * Each call builds a fresh view type from the translated title, so every stage of the empty
     * message list recreates it.
     */
    private fun getOptimisedEmptyMessage() =
        ScheduleOptimisedEmptyMessageViewType(translatedStringsService.getString(TranslatedStringsKeys.mobile_schedule_no_upcoming_events_title))

    private fun getRailTitleOptimisedEmptyMessage() =
        ScheduleRailTitleViewType(translatedStringsService.getString(TranslatedStringsKeys.mobile_schedule_no_upcoming_events_subtitle))

    /**
     * Saving before rendering keeps the cache in step with the screen for later flagpole reloads
     * and analytics reports.
     */
    private fun handleEpgResult(epgResult: Result<Schedule>) = when (epgResult) {
        is Success -> {
            dayCache.save(epgResult.result, day.dayPosition)
            handleSuccessfulResponse(epgResult.result)
        }
        is Failure -> handleErrorLoadingData()
    }

    /**
     * Reached from both a fresh EPG result and a cache reload, so a selected day is reported again
     * on every flagpole change.
     */
    private fun handleSuccessfulResponse(newSchedule: Schedule) {
        if (day.selected) {
            reportUserSeeEventsFor(day)
        }

        view.hideProgress()

        when {
            // An empty schedule reports false; on phones and tablets a linear-only schedule hides
            // the message, while TVs and other empty schedules show the "no content" text.
            newSchedule.isEmpty() -> {
                view.showScheduleList(emptyList())
                loadDataCompleted?.invoke(false)
                when {
                    !isTv && newSchedule.isLinearOnly -> view.hideEmptyMessage()
                    else -> showEmptyMessage()
                }
            }
            else -> {
                // The current time is read once, so every tile in this list is labelled against
                // the same moment.
                view.showScheduleList(convertTiles(newSchedule.tiles, dateTimeApi.getCurrentLocalDateTime()))
                loadDataCompleted?.invoke(true)
                view.hideEmptyMessage()
            }
        }
    }

    private fun showEmptyMessage() {
        view.showEmptyMessage(translatedStringsService.getString(TranslatedStringsKeys.schedule_noContentMessage))
    }

    /**
     * Clears the list and empty message so no stale schedule stays under the parent's connection
     * error.
     */
    private fun handleErrorLoadingData() {
        loadDataCompleted?.invoke(false)
        schedulePagePresenter.showConnectionError()
        view.hideProgress()
        view.hideEmptyMessage()
        view.showScheduleList(emptyList())
    }

    /**
     * Returns one ScheduleItemViewType per tile in the same order; the index given to the click
     * lambda is the tile's position in this list, e.g. the third tile sends index 2.
     */
    private fun convertTiles(list: List<ScheduleTile>, time: LocalDateTime): List<ScheduleItemViewType> =
        list.mapIndexed { index, scheduleTile ->
            val scheduleItemLabels = scheduleItemLabelFormatter.getFormattedLabels(time, scheduleTile, isTablet, isTv)
            val dateLabel = scheduleItemLabelFormatter.getDateLabel(time, scheduleTile)
            // Event occurrence uses the same time as the labels, converted with toDateTime,
            // against the tile's start date and type.
            val eventOccurrence = scheduleItemLabelFormatter.getEventOccurrence(time.toDateTime(), scheduleTile.tile.startDate, scheduleTile.tile.tileType)

            ScheduleItemViewType(
                scheduleTile = scheduleTile,
                showMoreAction = eventActionVisibilityApi.shouldShowReminderItem(scheduleTile.tile)
                    || eventActionVisibilityApi.shouldShowActionItemOnSchedule(scheduleTile.tile)
                    || eventActionVisibilityApi.shouldShowAlertsItem(scheduleTile.tile),
                freeToViewLabelText = getFreeToViewLabel(scheduleTile),
                thumbnailUrl = imagesApi.getImageUrl(ImageUrlSpecification(scheduleTile.tile.tileImageId, imageSpecification)),
                firstSubtitle = scheduleItemLabels.firstSubtitle,
                secondSubtitle = scheduleItemLabels.secondSubtitle,
                specialColoring = scheduleItemLabels.specialColoring,
                equalizerText = getTileLabelText(scheduleTile),
                payPerViewExtras = PayPerViewExtras(isPayPerView(scheduleTile), toText(TranslatedStringsKeys.mobile_addon_purchase_image_title)),
                eventDateTime = dateLabel,
                eventOccurrence = eventOccurrence
            ).apply {
                // Clicks go through clickSubject rather than straight to navigation, so they are
                // combined with the latest filter ids first.
                onTileClick = { clickSubject.offer(ScheduleAction.Click(scheduleTile, index)) }
                // The more menu goes out as a message with the raw tile, not through this
                // presenter's navigator.
                onMoreActionClick = { messagesApi.sendMessage(ScheduleMessage.OpenMoreMenu(scheduleTile.tile)) }
            }
        }

    /**
     * LIVE tiles get the live label, UPCOMING tiles get the live-soon label only when liveSoon is
     * set, and every other type gets an empty string.
     */
    private fun getTileLabelText(scheduleTile: ScheduleTile) =
        when (scheduleTile.tile.tileType) {
            TileType.LIVE -> toText(TranslatedStringsKeys.player_live)
            TileType.UPCOMING -> if (scheduleTile.liveSoon) toText(TranslatedStringsKeys.browseui_livesoonlabel) else ""
            else -> ""
        }

    private fun toText(key: TranslatedStringsKeys) = translatedStringsService.getString(key)

    /**
     * A free-to-view tile loses its label while the flagpole flag is off; the next reload from
     * cache adds it back once the status returns.
     */
    private fun getFreeToViewLabel(scheduleTile: ScheduleTile): String =
        when {
            scheduleTile.isFreeToView && freeToViewRailEnabled -> toText(TranslatedStringsKeys.ftv_tile_label)
            else -> ""
        }

    private fun isPayPerView(scheduleTile: ScheduleTile): Boolean =
        addonApi.isPpvAddon(scheduleTile.tile)

    /**
     * Fills the tile click event for the schedule page; the schedule date comes from the day's
     * date part and the filter from the same ids string the schedule analytics received.
     */
    private fun setUpTileContentForEvent(
        tile: Tile,
        clickIndex: Int,
        contentLocked: Boolean,
        filteredSportIds: String
    ) =
        TileClickEventModel(
            competitionId = tile.competition.id,
            competitionName = tile.competition.title,
            continuousPlay = SelectItemContinuousPlay.EMPTY,
            eventType = EcommerceTypeFragment.RAIL,
            items = tile.getSelectedTileItem(
                clickIndex = clickIndex,
                resultsCount = 0,
                contentLocked = contentLocked
            ),
            pulseType = PulseTypeFragment.EMPTYSTRING,
            scheduleDate = day.dateTime.toLocalDate().toString(),
            scheduleFilter = filteredSportIds,
            searchFilter = SearchFilterFragment.EMPTYSTRING,
            searchTerm = ""
        )

    /**
     * resultsCount is always 0 at the only call site, so totalTilesInRail is "0"; index,
     * itemCategory and tilePosition all hold the click index as text, e.g. "4" for index 4.
     */
    private fun Tile.getSelectedTileItem(clickIndex: Int, resultsCount: Int, contentLocked: Boolean) = listOf(
        SelectedTileItem(
            index = clickIndex.toString(),
            itemBrand = AssetTypeFragment.ARTICLE,
            itemCategory = clickIndex.toString(),
            tilePosition = clickIndex.toString(),
            totalTilesInRail = resultsCount.toString(),
            ecommerceSourceClick = EcommerceSourceClickFragment.SCHEDULECLICK,
            isTileLocked = contentLocked,
            itemCompetitionId = competition.id,
            itemCompetitionName = competition.title,
            itemId = id,
            itemListId = railId ?: "",
            itemListName = "",
            itemName = title,
            itemVariant = entitlementIds.getOrNull(0) ?: ""
        )
    )

    /**
     * Click carries the tile and its list position; Empty is the value written after a click so
     * that replays of clickSubject do nothing.
     */
    sealed class ScheduleAction {
        data class Click(val scheduleTile: ScheduleTile, val index: Int) : ScheduleAction()
        object Empty : ScheduleAction()
    }
}
