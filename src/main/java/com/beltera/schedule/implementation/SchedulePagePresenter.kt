/*
 * Presents the schedule page by forwarding its lifecycle, day-selection and visible-range events
 * to one of three feature presenters chosen on attach, and by answering the view's requests for
 * translated strings, per-day presenters, connection errors, search, profile and analytics.
 * attachView must run first, since it sets the lateinit featurePresenter that onResume, refresh
 * and the day callbacks use. The TV and default variants build calendar data synchronously from
 * DaysProvider and the current time. The optimised variant loads it reactively from the schedule
 * filter stream through ApplicationScheduler, falling back to the default data on error.
 * Subscriptions keyed by the presenter last until detachView, and the title subscription keyed by
 * the resume tag lasts from onResume to onPause.
 */
package com.beltera.schedule.implementation

import android.app.Activity

import com.beltera.actionmode.api.ActionModeContract
import com.beltera.datetime.api.DateTimeApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Platform
import com.beltera.extensions.doNothing
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PageViewFeAnalyticsSenderApi
import com.beltera.fe_native.generated.ElementSectionFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.images.api.ImageSpecification
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.messages.MessagesApi
import com.beltera.mobile.analytics.HeaderIteractions
import com.beltera.navigation.api.Navigator
import com.beltera.offlinestate.api.connectionerror.ConnectionErrorContract
import com.beltera.schedule.api.CalendarInitData
import com.beltera.schedule.api.ScheduleFiltersApi
import com.beltera.schedule.api.ScheduleLastIndexApi
import com.beltera.schedule.api.ScheduleTitleApi
import com.beltera.schedule.api.SpeedDatingApi
import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.EventsAvailability
import com.beltera.schedule.api.model.ScheduleFilter
import com.beltera.schedule.api.model.ScheduleVariant
import com.beltera.schedule.implementation.days.DaySchedulePageContract
import com.beltera.schedule.implementation.days.DaysProvider
import com.beltera.schedule.implementation.days.SchedulePageContract
import com.beltera.schedule.implementation.message.ScheduleMessage
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.search.api.SearchAnalyticsSenderApi
import com.beltera.search.api.SearchButtonOrigin
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.ui.ToolbarTitleUpdateCallback
import com.beltera.userprofile.api.analytics.UserProfileAnalyticsSenderApi

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Fills two slots: the first CalendarInitData argument and the fourth DaysProvider.provide
 * argument; the TV variant fills both slots with the stored last index instead, when one exists.
 */
private const val DEFAULT_INITIAL_NUMBER_OF_DAYS: Int = 30
/**
 * Passed as the second and third DaysProvider.provide arguments by both the default and the TV
 * calendar data, so the two variants share the same 30 and 14.
 */
private const val DEFAULT_NUMBER_OF_DAYS_BACKWARD: Int = 30
private const val DEFAULT_NUMBER_OF_DAYS_FORWARD: Int = 14
/**
 * Subscriber key for the title subscription only; onPause disposes it, so titles are observed just
 * between onResume and onPause.
 */
private const val SCHEDULE_PAGE_PRESENTER_RESUME_TAG = "SCHEDULE_PAGE_PRESENTER_RESUME_TAG"

class SchedulePagePresenter @Inject constructor(
    val scheduler: ApplicationScheduler,
    val translatedStringsService: TranslatedStringsResourceApi,
    val scheduleFiltersApi: ScheduleFiltersApi,
    val navigator: Navigator,
    val toolbarTitleUpdateCallback: ToolbarTitleUpdateCallback,
    val connectionErrorPresenter: ConnectionErrorContract.Presenter,
    val actionModePresenter: ActionModeContract.Presenter,
    val searchAnalyticsSenderApi: SearchAnalyticsSenderApi,
    val messagesApi: MessagesApi,
    val dateTimeApi: DateTimeApi,
    val speedDatingApi: SpeedDatingApi,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    val daysProvider: DaysProvider,
    val scheduleTitleApi: ScheduleTitleApi,
    val scheduleLastIndexApi: ScheduleLastIndexApi,
    val daySchedulePagePresenterFactory: DaySchedulePageContract.Presenter.Factory,
    val environmentApi: EnvironmentApi,
    val localPreferencesApi: LocalPreferencesApi,
    val userProfileAnalyticsSenderApi: UserProfileAnalyticsSenderApi,
    val pageViewFeAnalyticsSenderApi: PageViewFeAnalyticsSenderApi,
    val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
    context: Activity
) : SchedulePageContract.Presenter() {

    /**
     * Set only through setErrorEventRaisedFlag and never cleared here, so while it stays true
     * every onResume refreshes the calendar.
     */
    var wasErrorEventRaised = false

    /**
     * Pixel dimensions are truncated by toInt, so 120.7 becomes 120; a null resources object gives
     * a 0 by 0 specification.
     */
    val imageSpecification = ImageSpecification(
            context.resources?.getDimension(R.dimen.schedule_tile_image_width)?.toInt() ?: 0,
            context.resources?.getDimension(R.dimen.schedule_tile_image_height)?.toInt() ?: 0)

    /**
     * Read once at construction and handed to every day presenter together with the TV flag.
     */
    val isTablet = context.resources.getBoolean(R.bool.isTablet)

    /**
     * Set in attachView; any call that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var featurePresenter: FeaturePresenter

    /**
     * super.attachView runs first so that view is set before featurePresenter.attachView uses it;
     * the variant is chosen again on every attach.
     */
    override fun attachView(view: SchedulePageContract.View) {
        super.attachView(view)
        featurePresenter = createFeaturePresenter()
        connectionErrorPresenter.attachView(view)
        featurePresenter.attachView()
    }

    override fun onResume() {
        featurePresenter.onResume()
        if (wasErrorEventRaised) featurePresenter.refresh()
        // Each resume also closes any open action mode, with the schedule page given as the
        // origin.
        actionModePresenter.finishActionMode(SchedulePageContract.SchedulePageActionModeDestroyOrigin)
    }

    override fun onPause() {
        // Only the resume-tag subscription ends here, and the calendar loading keyed by the
        // presenter keeps running until detachView.
        scheduler.disposeFor(SCHEDULE_PAGE_PRESENTER_RESUME_TAG)
    }

    override fun detachView() {
        connectionErrorPresenter.detachView()
        // Ends every subscription registered with this presenter as subscriber, including the
        // optimised calendar loading.
        scheduler.disposeFor(this@SchedulePagePresenter)
        super.detachView()
    }

    /**
     * Returns seven names in Monday-first order, matching LOCALIZED_WEEK_DAY_KEYS.
     */
    override fun getTranslatedWeekDayNames(): List<String> = LOCALIZED_WEEK_DAY_KEYS.map { translatedStringsService.getString(it) }

    override fun getTranslatedTodayText(): String = translatedStringsService.getString(TranslatedStringsKeys.browseui_tileLabelToday)

    /**
     * Each day presenter gets this presenter as its parent along with the shared image size and
     * the TV and tablet flags.
     */
    override fun getDaySchedulePagePresenter(day: Day, scheduleVariant: ScheduleVariant, eventsAvailability: EventsAvailability): DaySchedulePageContract.Presenter =
            daySchedulePagePresenterFactory.create(
                    this@SchedulePagePresenter,
                    day,
                    scheduleVariant,
                    eventsAvailability,
                    imageSpecification,
                    environmentApi.isTv(),
                    isTablet
            )

    /**
     * The retry action reloads through the current feature presenter, so it follows the variant's
     * own refresh path.
     */
    override fun showConnectionError() = connectionErrorPresenter.show { featurePresenter.refresh() }

    override fun hideConnectionError() = connectionErrorPresenter.hide()

    override fun openSearch() {
        searchAnalyticsSenderApi.onSearchButtonClicked(SearchButtonOrigin.SCHEDULE)
        navigator.openSearchActivity()
    }

    override fun onDaySelected(day: Day, index: Int, scheduleVariant: ScheduleVariant) = featurePresenter.onDaySelected(day, index, scheduleVariant)

    override fun onVisibleDaysChanged(firstVisibleDay: Day, lastVisibleDay: Day, scheduleVariant: ScheduleVariant) =
            featurePresenter.onVisibleDaysChanged(firstVisibleDay, lastVisibleDay, scheduleVariant)

    /**
     * An empty login token means no profile is returned, even if one is stored locally.
     */
    override fun getUserProfile(): UserProfile? = if (localPreferencesApi.getLoginDataSynchronously().token.isEmpty()) null else localPreferencesApi.getUserProfile()

    override fun openUserProfile() {
        userProfileAnalyticsSenderApi.onHeaderInteraction(HeaderIteractions.PROFILE_CLICK)
        navigator.openUserProfile()
    }

    override fun isUserProfileAvailable(): Boolean = featureAvailabilityApi.getUserProfileAvailability().isFeatureVisible()

    override fun setErrorEventRaisedFlag(wasRaised: Boolean) {
        wasErrorEventRaised = wasRaised
    }

    /**
     * Every click is reported under the schedule page category and the body section.
     */
    override fun sendElementClickEvent(itemId: String, itemName: String) {
        elementClickFeAnalyticsSenderApi.sendElementClickEvent(
                itemId = itemId,
                itemName = itemName,
                pageCategory = PageCategory.SCHEDULEPAGE,
                eventType = ElementSectionFragment.BODY
        )
    }

    override fun sendFePageViewEvent() {
        pageViewFeAnalyticsSenderApi.sendPageViewEvent(PageCategory.SCHEDULEPAGE)
    }

    fun getScheduleHeader() = translatedStringsService.getString(TranslatedStringsKeys.mobile_schedule_header)

    override fun showFiltersView() = messagesApi.sendMessage(ScheduleMessage.OpenFiltersView)

    /**
     * Used directly by the default variant and as the error fallback of the optimised variant; it
     * always reports the default variant with events available.
     */
    fun getDefaultCalendarInitData(): CalendarInitData = CalendarInitData(DEFAULT_INITIAL_NUMBER_OF_DAYS,
            daysProvider.provide(
                    dateTimeApi.getCurrentDateTime(),
                    DEFAULT_NUMBER_OF_DAYS_BACKWARD,
                    DEFAULT_NUMBER_OF_DAYS_FORWARD,
                    DEFAULT_INITIAL_NUMBER_OF_DAYS,
                    SchedulePagePresenterGetDefaultCalendarInitDataClosure
            ),
            true,
            ScheduleVariant.DEFAULT, EventsAvailability.EVENTS_AVAILABLE)

    // TV platform first, then the optimised schedule unless that feature is not available
    fun createFeaturePresenter(): FeaturePresenter {
        // Any availability value other than NotAvailable selects the optimised presenter, and the
        // TV check wins regardless of that value.
        return when {
            environmentApi.platform == Platform.TV.value -> TvSchedulePresenter()
            featureAvailabilityApi.optimisedScheduleAvailability is Availability.NotAvailable -> DefaultSchedulePresenter()
            else -> OptimisedSchedulePresenter()
        }
    }

    /**
     * The outer presenter delegates every lifecycle and day event to exactly one implementation of
     * this interface.
     */
    interface FeaturePresenter {
        fun attachView()
        fun refresh()
        fun onResume()
        fun onDaySelected(day: Day, index: Int, scheduleVariant: ScheduleVariant)
        fun onVisibleDaysChanged(firstVisibleDay: Day, lastVisibleDay: Day, scheduleVariant: ScheduleVariant)
    }

    /**
     * Rebuilds the calendar synchronously on attach and on refresh, and remembers the selected
     * index between builds.
     */
    inner class TvSchedulePresenter : FeaturePresenter {
        override fun attachView() = view.setupCalendar(getCalendarInitData())

        override fun refresh() = view.setupCalendar(getCalendarInitData())

        override fun onResume() = toolbarTitleUpdateCallback.updateToolbarForRootFragment(getScheduleHeader())

        /**
         * The stored index is read by getCalendarInitData, so the next attach or refresh starts
         * from it instead of 30.
         */
        override fun onDaySelected(day: Day, index: Int, scheduleVariant: ScheduleVariant) {
            scheduleLastIndexApi.index = index
        }

        override fun onVisibleDaysChanged(firstVisibleDay: Day, lastVisibleDay: Day, scheduleVariant: ScheduleVariant) = doNothing()

        /**
         * Adds the schedule header as the title argument; with no stored index, both slots fall
         * back to 30.
         */
        fun getCalendarInitData() = CalendarInitData(
                scheduleLastIndexApi.index ?: DEFAULT_INITIAL_NUMBER_OF_DAYS,
                daysProvider.provide(
                        dateTimeApi.getCurrentDateTime(),
                        DEFAULT_NUMBER_OF_DAYS_BACKWARD,
                        DEFAULT_NUMBER_OF_DAYS_FORWARD,
                        scheduleLastIndexApi.index ?: DEFAULT_INITIAL_NUMBER_OF_DAYS,
                        SchedulePagePresenterTvSchedulePresenterGetCalendarInitDataClosure
                ),
                true,
                ScheduleVariant.TV,
                EventsAvailability.EVENTS_AVAILABLE,
                getScheduleHeader()
        )
    }

    /**
     * Always shows the fixed default calendar and ignores day selection and visible-range changes.
     */
    inner class DefaultSchedulePresenter : FeaturePresenter {
        override fun attachView() = view.setupCalendar(getDefaultCalendarInitData())

        override fun refresh() = view.setupCalendar(getDefaultCalendarInitData())

        override fun onResume() = toolbarTitleUpdateCallback.updateToolbarForRootFragment(getScheduleHeader())

        override fun onDaySelected(day: Day, index: Int, scheduleVariant: ScheduleVariant) = doNothing()

        override fun onVisibleDaysChanged(firstVisibleDay: Day, lastVisibleDay: Day, scheduleVariant: ScheduleVariant) = doNothing()
    }

    /**
     * Loads calendar data from the filter stream and keeps the toolbar title in step with the
     * visible days.
     */
    inner class OptimisedSchedulePresenter : FeaturePresenter {

        /**
         * True until hideProgress runs, so only the first load shows progress, and later refreshes
         * reload silently.
         */
        var showLoader = true

        /**
         * The header is set as the title before loading starts, and onVisibleDaysChanged later
         * replaces it with the visible day range.
         */
        override fun attachView() {
            scheduleTitleApi.setTitle(getScheduleHeader())
            initCalendar()
        }

        override fun refresh() = initCalendar()

        /**
         * Re-subscribes on each resume under the resume tag, which onPause disposes.
         */
        override fun onResume() = observeTitle()

        override fun onDaySelected(day: Day, index: Int, scheduleVariant: ScheduleVariant) {
            scheduleLastIndexApi.index = index
        }

        override fun onVisibleDaysChanged(firstVisibleDay: Day, lastVisibleDay: Day, scheduleVariant: ScheduleVariant) =
                scheduleTitleApi.setDaysRange(firstVisibleDay, lastVisibleDay, scheduleVariant)

        fun initCalendar() {
            if (showLoader) view.showProgress()
            // Each emission of the filter sport IDs is flat-mapped to a Single, so a filter change
            // triggers a new load; the subscription belongs to the outer presenter and ends on
            // detach.
            scheduler.schedule(
                    flowable = scheduleFiltersApi.getScheduleFiltersSportIds()
                            .flatMapSingle(SchedulePagePresenterOptimisedSchedulePresenterInitCalendarClosure(this)),
                    onNextAction = SchedulePagePresenterOptimisedSchedulePresenterInitCalendarClosure2(this@SchedulePagePresenter, this),
                    onErrorAction = SchedulePagePresenterOptimisedSchedulePresenterInitCalendarClosure3(this@SchedulePagePresenter, this),
                    subscriber = this@SchedulePagePresenter
            )
        }

        /**
         * Hides progress at most once; later calls only keep the flag false.
         */
        fun hideProgress() {
            if (showLoader) view.hideProgress()
            showLoader = false
        }

        /**
         * Subscription to the title stream; it is keyed by the resume tag so that onPause disposes
         * it.
         */
        fun observeTitle() {
            scheduler.schedule(
                    flowable = scheduleTitleApi.observeTitles(),
                    onNextAction = SchedulePagePresenterOptimisedSchedulePresenterObserveTitleClosure(this@SchedulePagePresenter),
                    onErrorAction = SchedulePagePresenterOptimisedSchedulePresenterObserveTitleClosure2,
                    subscriber = SCHEDULE_PAGE_PRESENTER_RESUME_TAG
            )
        }

        /**
         * Any fetch error is replaced by the default calendar data, so this Single does not fail
         * because of the fetch, and it runs on the scheduler's threads.
         */
        fun getOptimisedCalendarInitData(filter: ScheduleFilter): Single<CalendarInitData> {
            return fetchOptimisedCalendarInitData(filter)
                    .onErrorReturn { getDefaultCalendarInitData() }
                    .observeOn(scheduler.observeOnScheduler())
                    .subscribeOn(scheduler.subscribeOnScheduler())
        }

        /**
         * Single.just evaluates its argument immediately, so the current date-time is captured
         * when this method is called, not when the Single is subscribed.
         */
        fun fetchOptimisedCalendarInitData(filter: ScheduleFilter): Single<CalendarInitData> {
            return Single.just(dateTimeApi.getCurrentDateTime())
                    .flatMap(SchedulePagePresenterOptimisedSchedulePresenterFetchOptimisedCalendarInitDataClosure(this@SchedulePagePresenter, filter))
        }

        /**
         * Only NO_EVENTS_FOR_TODAY leads to a message, and every other availability value is
         * ignored.
         */
        fun resolveEventsAvailability(calendarInitData: CalendarInitData) {
            if (calendarInitData.eventsAvailability == EventsAvailability.NO_EVENTS_FOR_TODAY) showNoEventsForTodayMessage()
        }

        /**
         * Sends the alert as a message carrying a translated title and body.
         */
        fun showNoEventsForTodayMessage() = messagesApi.sendMessage(
                ScheduleMessage.NoEventsForToday(
                        title = translatedStringsService.getString(TranslatedStringsKeys.mobile_schedule_no_events_today_alert_title),
                        content = translatedStringsService.getString(TranslatedStringsKeys.mobile_schedule_no_events_today_alert_message)
                )
        )
    }

    companion object {
        /**
         * Monday first, so index 0 is Monday and index 6 is Sunday.
         */
        val LOCALIZED_WEEK_DAY_KEYS: ArrayList<TranslatedStringsKeys> = arrayListOf(
                TranslatedStringsKeys.calendar_MondayShort,
                TranslatedStringsKeys.calendar_TuesdayShort,
                TranslatedStringsKeys.calendar_WednesdayShort,
                TranslatedStringsKeys.calendar_ThursdayShort,
                TranslatedStringsKeys.calendar_FridayShort,
                TranslatedStringsKeys.calendar_SaturdayShort,
                TranslatedStringsKeys.calendar_SundayShort)
    }
}
