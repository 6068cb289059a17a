/*
 * Builds one DaySchedulePage presenter per schedule day. The factory receives its twenty service
 * dependencies through Hilt once; create adds the parent schedule page presenter and the per-day
 * settings, then hands everything to the presenter's constructor. Presenters made by one factory
 * therefore share the same service instances, while each keeps its own day, variant, availability,
 * image specification and device flags.
 */
package com.beltera.schedule.implementation.days

import com.beltera.datetime.api.DateTimeApi
import com.beltera.event.actions.api.EventActionVisibilityApi
import com.beltera.fe_analytics.eventsapi.TileClickFeAnalyticsSenderApi
import com.beltera.fixturepage.api.OpenFixturePageUseCase
import com.beltera.flagpole.api.FlagpoleApi
import com.beltera.images.api.ImageSpecification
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
import com.beltera.schedule.api.model.ScheduleVariant
import com.beltera.schedule.implementation.ScheduleItemLabelsFormatter
import com.beltera.schedule.implementation.analytics.ScheduleAnalyticsSenderApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.ParentTileUpdaterApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import javax.inject.Inject

/**
 * Holds only injected references and no mutable state, so create can be called any number of
 * times, for any day, with no required order between calls.
 */
class DaySchedulePagePresenterFactory @Inject constructor(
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
    private val scheduleRailsToViewTypeUseCase: ScheduleRailsToViewTypeUseCase,
    private val scheduleAnalyticsApi: ScheduleAnalyticsSenderApi,
    private val dayCache: DayCache,
    private val flagpoleApi: FlagpoleApi,
    private val openFixturePageUseCase: OpenFixturePageUseCase,
    private val addonApi: AddonApi,
    private val parentTileUpdaterApi: ParentTileUpdaterApi,
    private val tileClickFeAnalyticsSenderApi: TileClickFeAnalyticsSenderApi,
) : DaySchedulePageContract.Presenter.Factory {

    /**
     * The seven call arguments come first, then the injected services in the exact order they are
     * declared above. The call is positional, so adding a dependency means adding it both to the
     * constructor and to this list, at the position matching DaySchedulePagePresenter's
     * parameters. isTv and isTablet are passed as given, with no check that only one of them is
     * true.
     */
    override fun create(schedulePagePresenter: SchedulePageContract.Presenter, day: Day, variant: ScheduleVariant, eventsAvailability: EventsAvailability, imageSpecification: ImageSpecification, isTv: Boolean, isTablet: Boolean): DaySchedulePageContract.Presenter =
        DaySchedulePagePresenter(
            schedulePagePresenter,
            day,
            variant,
            eventsAvailability,
            imageSpecification,
            isTv,
            isTablet,
            scheduler,
            epgApi,
            translatedStringsService,
            imagesApi,
            scheduleItemLabelFormatter,
            navigator,
            onlineTransitionUseCase,
            scheduleFiltersApi,
            messagesApi,
            eventActionVisibilityApi,
            dateTimeApi,
            railsApi,
            scheduleRailsToViewTypeUseCase,
            scheduleAnalyticsApi,
            dayCache,
            flagpoleApi,
            openFixturePageUseCase,
            addonApi,
            parentTileUpdaterApi,
            tileClickFeAnalyticsSenderApi,
        )
}
