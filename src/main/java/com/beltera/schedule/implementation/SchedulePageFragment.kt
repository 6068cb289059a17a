/*
 * Runs the schedule page: a fragment whose binding holds a calendar, a progress indicator, a
 * connection error view and a header, and which serves as the View for an injected schedule
 * presenter. Lifecycle callbacks drive that presenter: it is attached once the view exists, told
 * about resume and pause, and detached before the view goes away. The filters button presenter
 * from the options menu is detached at the same point. The presenter calls back into setupCalendar
 * and the progress and error methods, while calendar listeners and toolbar clicks feed user
 * actions back to it.
 */
package com.beltera.schedule.implementation

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.beltera.base.OnBackPressedDelegate
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.offlinestate.api.connectionerror.ConnectionError
import com.beltera.rails.api.TileExtraButtonFactory
import com.beltera.schedule.api.CalendarDimensionsApi
import com.beltera.schedule.api.CalendarInitData
import com.beltera.schedule.api.FiltersButtonContract
import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.ScheduleVariant
import com.beltera.schedule.implementation.calendar.CalendarAdapter
import com.beltera.schedule.implementation.calendar.CalendarRecyclerView
import com.beltera.schedule.implementation.calendar.CalendarScrollDelegateProvider
import com.beltera.schedule.implementation.databinding.PageScheduleBinding
import com.beltera.schedule.implementation.days.SchedulePageContract
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.userprofile.implementation.databinding.ToolbarUserProfileButtonBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

import javax.inject.Inject

/**
 * Abstract, so only subclasses are created. It never consumes a back press itself.
 */
abstract class SchedulePageFragment : BaseBindingRegularFragment<PageScheduleBinding>(), OnBackPressedDelegate, SchedulePageContract.View {

    /**
     * Filled by injection before the view callbacks run; reaching any lateinit field earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SchedulePageContract.Presenter

    @Inject
    lateinit var filtersButtonPresenter: FiltersButtonContract.Presenter

    @Inject
    lateinit var calendarDimensionsApi: CalendarDimensionsApi

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var calendarScrollDelegateProvider: CalendarScrollDelegateProvider

    @Inject
    lateinit var tileExtraButtonFactory: TileExtraButtonFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment never gets onCreateOptionsMenu, so the search, filter and
        // profile toolbar items would not be built.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View =
            super.onCreateView(inflater, parent, savedInstanceState, bindingInflater = PageScheduleBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before the page view event is sent, so the presenter has a view for
        // anything it triggers.
        presenter.attachView(this)
        presenter.sendFePageViewEvent()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.schedule_page_menu, menu)

        // Each step is null-safe. If the item is missing or its action view is not an
        // AppCompatImageView, no click listener is set and search stays inert.
        menu.findItem(R.id.toolbar_search)?.actionView
                ?.let { it as? AppCompatImageView }
                ?.let {
                    it.setOnClickListener {
                        presenter.sendElementClickEvent("toolbar_search", "search")
                        presenter.openSearch()
                    }
                }
        // The filters presenter is attached only when the action view implements the filters
        // contract. The click opens the filters view before logging the click.
        menu.findItem(R.id.toolbar_filter)?.actionView?.let { it as? FiltersButtonContract.View }?.apply {
            filtersButtonPresenter.attachView(this)
            setOnClickAction {
                presenter.showFiltersView()
                presenter.sendElementClickEvent("toolbar_filter", "filter")
            }
        }
        val userProfileMenuItem = menu.findItem(R.id.toolbar_user_profile)
        setUpUserProfileMenuItem(userProfileMenuItem, presenter.getUserProfile())
    }

    /**
     * Shows the avatar when a profile with a non-empty first name exists, and the generic icon
     * otherwise. For example, a null profile with the profile feature available gives icon
     * visible, avatar gone, and a click that opens the profile. If the item has no action view,
     * nothing is changed and the item stays visible.
     */
    fun setUpUserProfileMenuItem(userProfileItem: MenuItem, userProfile: UserProfile?) {
        userProfileItem.actionView?.let {
        val userProfileButtonView = ToolbarUserProfileButtonBinding.bind(it)
        presenter.isUserProfileAvailable().let { isVisible ->
            if (isVisible) {
                if (userProfile != null && userProfile.firstName.isNotEmpty()) {
                    userProfileButtonView.userProfileIcon.makeGone()
                    userProfileButtonView.userProfileAvatar.makeVisible()
                } else {
                    userProfileButtonView.userProfileIcon.makeVisible()
                    userProfileButtonView.userProfileAvatar.makeGone()
                }
                it.setOnClickListener {
                    presenter.openUserProfile()
                }
            } else {
                // Only the item is hidden here, and no click listener is set on this path.
                userProfileItem.isVisible = false
            }
        }}
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        // Both presenters are detached before super.onDestroyView, while the binding still exists,
        // so they stop calling into views that are being torn down.
        presenter.detachView()
        filtersButtonPresenter.detachView()
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can arrive while the fragment has no view, and the binding is
        // only usable while one exists.
        if (view != null) {
            binding.scheduleCalendar.onConfigurationChanged()
        }
    }

    /**
     * The error view and the calendar are toggled in opposite directions, so only one is shown.
     * hideConnectionError reverses this.
     */
    override fun showConnectionError(connectionError: ConnectionError) {
        with(binding) {
            connectionErrorView.setError(connectionError)
            connectionErrorView.makeVisible()
            scheduleCalendar.makeGone()
        }
    }

    override fun hideConnectionError() {
        with(binding) {
            connectionErrorView.makeGone()
            scheduleCalendar.makeVisible()
        }
    }

    override fun setupCalendar(calendarInitData: CalendarInitData) {
        with(binding) {
            // The header text is shown only for the TV variant. Other variants keep whatever
            // visibility the layout gives the header.
            if (calendarInitData.scheduleVariant == ScheduleVariant.TV) {
                scheduleHeader.run {
                    text = calendarInitData.scheduleHeader
                    visibility = View.VISIBLE
                }
            }
            scheduleCalendar.run {
                calendarDimensionsApi.applyCalendarDimensions(this, calendarInitData.scheduleVariant)
                // A selected day is forwarded to the presenter with its position and the variant.
                // A click event is then logged, using the name of the today-label key as the
                // element and the variant's string form as the second argument.
                addOnDaySelectedListener(object : CalendarRecyclerView.OnDaySelectedListener {
                    override fun onDaySelected(day: Day, position: Int) {
                        presenter.onDaySelected(day, position, calendarInitData.scheduleVariant)
                        presenter.sendElementClickEvent(TranslatedStringsKeys.browseui_tileLabelToday.name, calendarInitData.scheduleVariant.toString())
                    }

                    override fun isSelectedDay(day: Day): Boolean = false

                    override fun isSelectedDayEmpty(day: Day, onLoadDataCompleted: (isDayEmpty: Boolean) -> Unit): Boolean = false
                })
                setOnVisibleDaysChangedListener(object : CalendarRecyclerView.OnVisibleDaysChangedListener {
                    // The first and last visible days are reported on every change, tagged with
                    // the same variant.
                    override fun onVisibleDaysChanged(firstVisibleDay: Day, lastVisibleDay: Day) = presenter.onVisibleDaysChanged(firstVisibleDay, lastVisibleDay, calendarInitData.scheduleVariant)
                })

                // The scroll delegate is chosen per variant. The steps then run in a fixed
                // sequence, so the selected position and the scroll to it are applied only after
                // the adapter holding calendarInitData.days is installed.
                val calendarGuidelineScrollDelegate = calendarScrollDelegateProvider.provide(calendarInitData.scheduleVariant)
                setCalendarScrollDelegate(calendarGuidelineScrollDelegate)
                init(presenter, calendarInitData.days, calendarInitData.scheduleVariant, calendarInitData.eventsAvailability, tileExtraButtonFactory, diffUtilExecutorFactory)
                setCalendarAdapter(CalendarAdapter(calendarInitData.days, presenter.getTranslatedWeekDayNames(), presenter.getTranslatedTodayText(), calendarDimensionsApi, calendarInitData.scheduleVariant), calendarInitData.addMonthHeaders)
                setViewPager()
                selectPosition(calendarInitData.selectedPosition)
                scrollToSelectedDay()
            }
        }
    }

    override fun showProgress() {
        binding.scheduleProgress.makeVisible()
    }

    override fun hideProgress() {
        binding.scheduleProgress.makeGone()
    }

    /**
     * Returning false tells the back-press caller that this page did not handle the press.
     */
    override fun handleBackPressed(): Boolean = false

    companion object
}
