/*
 * A horizontal day-picker list kept in step with a ViewPager of per-day schedule pages. Assigning
 * viewPager builds the page adapter, which holds either every day or only activated days for the
 * OPTIMISED variant. Swiping a page maps the pager index back to a calendar index, informs day
 * listeners, selects that calendar item and limits swipe direction. Tapping a calendar item does
 * the reverse and moves the pager. presenter, days, the two factories, scheduleVariant and
 * eventsAvailability must be set before viewPager, and attachAdapter must run before any selection
 * or scroll call.
 */
package com.beltera.schedule.implementation.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.beltera.design.decorators.HorizontalSpaceItemDecoration
import com.beltera.extensions.doNothing
import com.beltera.rails.api.TileExtraButtonFactory
import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.EventsAvailability
import com.beltera.schedule.api.model.ScheduleVariant
import com.beltera.schedule.implementation.R
import com.beltera.schedule.implementation.days.DaySchedulePage
import com.beltera.schedule.implementation.days.DaySchedulePageContract
import com.beltera.schedule.implementation.days.SchedulePageContract
import com.beltera.ui.GravitySnapHelper
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.horizontalstickydecoration.HorizontalStickyRecyclerHeadersDecoration

/**
 * Acts as both the pager's page listener and the calendar adapter's click listener, so each widget
 * drives the other; lastPosition and clicked keep that loop from running twice.
 */
@SuppressLint("ViewConstructor")
open class CalendarRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs), ViewPager.OnPageChangeListener,
    OnItemClickListener {

    lateinit var presenter: SchedulePageContract.Presenter
    lateinit var days: List<Day>
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
    lateinit var tileExtraButtonFactory: TileExtraButtonFactory
    lateinit var scheduleVariant: ScheduleVariant
    lateinit var eventsAvailability: EventsAvailability

    /**
     * Registered only while the view is attached; see onAttachedToWindow and
     * setCalendarScrollDelegate.
     */
    private var daysScrollDelegate: CalendarDaysScrollDelegate? = null
    /**
     * Reads scheduleVariant and days in its setter, so both must already be set or the lateinit
     * access throws.
     */
    var viewPager: LockableViewPager? = null
        set(viewPager) {
            field = viewPager
            this.viewPager?.addOnPageChangeListener(this)
            this.dayPageAdapter = if (scheduleVariant == ScheduleVariant.OPTIMISED) OptimisedScheduleDayPageAdapter() else DayPageAdapter()
            // Fixed when the pager is assigned: pager index N is activeDays[N], which differs from
            // the calendar index whenever some days are not activated.
            activeDays = if (scheduleVariant == ScheduleVariant.OPTIMISED) listOfDaysToActivate else days
            this.viewPager?.run {
                adapter = dayPageAdapter
                blockKeyEvents = isTv
            }
        }
    private lateinit var adapter: CalendarAdapter
    lateinit var activeDays: List<Day>
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var dayPageAdapter: DayAdapter
    /**
     * -1 means no calendar item is selected yet.
     */
    private var lastPosition = -1
    /**
     * Re-entry guard: setCurrentItem can call back into onPageSelected and then onViewItemClick,
     * which returns early while this is true.
     */
    private var clicked = false
    private val onDaySelectedListeners = mutableListOf<OnDaySelectedListener>()
    private val isTv: Boolean
    /**
     * Re-filtered on every read, so it follows the current activated flags.
     */
    private val listOfDaysToActivate: List<Day>
        get() = days.filter {
            it.activated
        }

    private var onVisibleDaysChangedListener: OnVisibleDaysChangedListener? = null
    private var horizontalStickyRecyclerHeadersDecoration: HorizontalStickyRecyclerHeadersDecoration<CalendarAdapter.MonthHeaderViewHolder>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the listener from being registered twice, because the viewPager
        // setter already added it.
        viewPager?.removeOnPageChangeListener(this)
        viewPager?.addOnPageChangeListener(this)
        daysScrollDelegate?.unregister(this)
        daysScrollDelegate?.register(this)
    }

    override fun onDetachedFromWindow() {
        viewPager?.removeOnPageChangeListener(this)
        daysScrollDelegate?.unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * dayPageAdapter only exists once a pager is assigned, so the early return prevents an
     * uninitialized access.
     */
    fun onConfigurationChanged() {
        if (viewPager == null) {
            return
        }
        dayPageAdapter.instantiatedViews.forEach {
            it.onConfigurationChanged(
                resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            )
        }
    }

    /**
     * Example: days [A, B, C] with only A and C activated under OPTIMISED gives activeDays [A, C];
     * pager position 1 is C, and realPosition is 2. activeDays[position] throws when position is
     * out of range.
     */
    override fun onPageSelected(position: Int) {
        val focusControlLayoutManager = layoutManager as? FocusControlLinearLayoutManager
        // Reset first, then set to true if any listener reports the new day as empty.
        focusControlLayoutManager?.isEmptyDay = false

        val day = activeDays[position]
        val realPosition = days.indexOf(day)
        for (listener in onDaySelectedListeners) {
            listener.onDaySelected(day, realPosition)
            val isSelectedDayEmpty = listener.isSelectedDayEmpty(
                day,
                CalendarRecyclerViewOnPageSelectedClosure1x1(listener, day, focusControlLayoutManager)
            )
            if (isSelectedDayEmpty && focusControlLayoutManager != null) {
                focusControlLayoutManager.isEmptyDay = true
            }
        }
        // Selects the matching calendar item and scrolls to it; the pager move inside does nothing
        // new because the pager is already on this page.
        onViewItemClick(realPosition)
        // Null on the last page, so only leftward swipes are allowed there.
        val nextActivatedDay = activeDays.getOrNull(position + 1)
        blockSwipeToTodayDayWhenNeeded(nextActivatedDay)
    }

    fun onDaysScrolled(firstVisible: Day, lastVisible: Day) {
        onVisibleDaysChangedListener?.onVisibleDaysChanged(firstVisible, lastVisible)
    }

    override fun onPageScrollStateChanged(state: Int) {
        doNothing()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        doNothing()
    }

    /**
     * Selects without the click guard. The pager change then reaches onViewItemClick, which
     * returns because lastPosition already equals position.
     */
    fun selectPosition(position: Int) {
        selectItem(false, lastPosition, false)
        lastPosition = position
        selectItem(true, position, false)
        // Gives -1 when the day is not among activeDays.
        viewPager?.currentItem = getPositionWithinDaysWithEvents(lastPosition)
    }

    fun blockSwipeToTodayDayWhenNeeded(nextDay: Day?) {
        // Only an explicit true permits swiping right; false or a null day allows LEFT only.
        val swipeDirection = if (nextDay?.scrollRightAllowed == true) SwipeDirection.BOTH else SwipeDirection.LEFT
        viewPager?.setAllowedSwipeDirection(swipeDirection)
    }

    fun setOnVisibleDaysChangedListener(listener: OnVisibleDaysChangedListener) {
        onVisibleDaysChangedListener = listener
    }

    fun selectItem(isSelected: Boolean, position: Int, skipNotifyItemChanged: Boolean) {
        adapter.getItem(position)?.selected = isSelected
        if (!skipNotifyItemChanged) {
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Works only when the position changes. It selects the new item before clearing the old one,
     * moves the pager with animation except on TV, then scrolls the list.
     */
    override fun onViewItemClick(adapterPosition: Int, skipNotifyItemChanged: Boolean) {
        if (clicked) {
            return
        }
        if (adapterPosition != lastPosition) {
            clicked = true
            selectItem(true, adapterPosition, skipNotifyItemChanged)
            selectItem(false, lastPosition, skipNotifyItemChanged)
            lastPosition = adapterPosition
            viewPager?.setCurrentItem(getPositionWithinDaysWithEvents(adapterPosition), !isTv)
            smoothScrollToPosition(adapterPosition)
            clicked = false
        }
    }

    /**
     * Jumps with an offset rather than animating, so selection calls land exactly on the item.
     */
    override fun smoothScrollToPosition(position: Int) {
        layoutManager?.scrollToPositionWithOffset(position, getPositionOffset())
    }

    private fun getPositionOffset(): Int {
        return if (isTv) {
            getSelectedItemOffsetForTv()
        } else {
            0
        }
    }

    /**
     * One item width plus the margin, so on TV the selected day sits one slot in from the start
     * edge.
     */
    private fun getSelectedItemOffsetForTv(): Int {
        return resources.getDimensionPixelSize(R.dimen.calendar_item_width) + resources.getDimensionPixelSize(R.dimen.calendar_picker_horizontal_margin)
    }

    /**
     * Converts a calendar index into a pager index by looking up the day in activeDays; it throws
     * when adapterPosition is outside days.
     */
    fun getPositionWithinDaysWithEvents(adapterPosition: Int): Int {
        val activatedDays = days
        val day = activatedDays[adapterPosition]
        return activeDays.indexOf(day)
    }

    /**
     * A decoration is tied to the adapter it was built with, so it is removed before a different
     * adapter replaces the old one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun attachAdapter(adapter: CalendarAdapter, addMonthHeaders: Boolean) {
        if (this::adapter.isInitialized && this.adapter !== adapter) {
            prepareHeader(false)
        }
        this.adapter = adapter
        this.adapter.itemClickListener = this
        prepareHeader(addMonthHeaders)
        setAdapter(this.adapter)
        this.adapter.notifyDataSetChanged()
    }

    /**
     * Adding is idempotent while a decoration exists. The observer invalidates headers only on
     * full dataset changes (onChanged), not on item-range notifications.
     */
    fun prepareHeader(addMonthHeaders: Boolean) {
        if (addMonthHeaders) {
            if (horizontalStickyRecyclerHeadersDecoration != null) {
                return
            }
            horizontalStickyRecyclerHeadersDecoration =
                HorizontalStickyRecyclerHeadersDecoration(adapter, R.dimen.calendar_picker_horizontal_margin.getValue().toInt())
            addItemDecoration(horizontalStickyRecyclerHeadersDecoration!!)

            adapter.registerAdapterDataObserver(object : AdapterDataObserver() {
                override fun onChanged() {
                    horizontalStickyRecyclerHeadersDecoration?.invalidateHeaders()
                }
            })
        } else {
            horizontalStickyRecyclerHeadersDecoration?.let {
                removeItemDecoration(it)
                horizontalStickyRecyclerHeadersDecoration = null
            }
        }
    }

    /**
     * TV applies the selected-item offset; other devices use a plain scroll.
     */
    fun scrollToSelectedDay() {
        val currentSelectedPosition = adapter.currentSelectedDayPosition
        if (isTv) {
            smoothScrollToPosition(currentSelectedPosition)
        } else {
            scrollToPosition(currentSelectedPosition)
        }
    }

    fun addOnDaySelectedListener(onDaySelectedListener: OnDaySelectedListener) {
        onDaySelectedListeners.add(onDaySelectedListener)
    }

    fun removeOnDaySelectedListener(onDaySelectedListener: OnDaySelectedListener) {
        onDaySelectedListeners.remove(onDaySelectedListener)
    }

    /**
     * Converts a dimension resource id into its pixel value as a float.
     */
    fun Int.getValue(): Float {
        return context.resources.getDimension(this)
    }

    /**
     * Without a cached focused day, waiting until after layout lets the view holder exist; it is
     * still null if the item is off-screen.
     */
    fun requestFocusOnCurrentDay() {
        if (adapter.currentlyFocusedDay != null) {
            adapter.currentlyFocusedDay?.requestFocus()
        } else {
            post {
                val currentSelectedPosition = adapter.currentSelectedDayPosition
                val currentSelectedDay = findViewHolderForAdapterPosition(currentSelectedPosition)
                currentSelectedDay?.itemView?.requestFocus()
            }
        }
    }

    fun changeTvCalendarDayBottomBarVisibility(shouldBeVisible: Boolean) {
        adapter.shouldTvCalendarDayBottomBarBeVisible = shouldBeVisible
    }

    /**
     * Null when the layout manager is not the TV focus-control one; otherwise true unless the
     * selected day was reported empty.
     */
    fun scheduleDayHasEvents(): Boolean? {
        return (layoutManager as? FocusControlLinearLayoutManager)?.let { !it.isEmptyDay }
    }

    /**
     * Unregisters from the old delegate before switching, so at most one delegate holds this view.
     */
    fun setCalendarScrollDelegate(delegate: CalendarDaysScrollDelegate?) {
        daysScrollDelegate?.unregister(this)
        this.daysScrollDelegate = delegate
        this.daysScrollDelegate?.register(this)
    }

    /**
     * isTv is assigned here, so every use of it must come after this block runs.
     */
    init {
        isTv = resources.getBoolean(R.bool.isTV)
        layoutManager = if (isTv) FocusControlLinearLayoutManager(getContext(), HORIZONTAL, false, 0) else LinearLayoutManager(
            getContext(),
            HORIZONTAL,
            false
        )
        setLayoutManager(layoutManager)
        addItemDecoration(
            HorizontalSpaceItemDecoration(
                R.dimen.calendar_picker_horizontal_margin.getValue(),
                R.dimen.schedule_calendar_item_last_offset.getValue()
            )
        )
        // Snaps scrolling so an item aligns with the start edge.
        GravitySnapHelper(GravityCompat.START, false, 0f).attachToRecyclerView(this)
    }

    /**
     * Builds a page for every activated day at construction, so presenter and the factories must
     * be ready by then. Later, instantiateItem only re-attaches existing pages, and the base
     * destroyItem detaches them and drops their listener.
     */
    inner class OptimisedScheduleDayPageAdapter : DayAdapter() {

        override val instantiatedViews: List<DaySchedulePageContract.View> = listOfDaysToActivate
            .mapIndexed { index, item ->
                DaySchedulePage
                    .create(context, presenter.getDaySchedulePagePresenter(item, scheduleVariant, eventsAvailability), tileExtraButtonFactory, diffUtilExecutorFactory).apply {
                        // Stores the page's index among activated days, not its calendar index.
                        contentDescription = index.toString()
                    }
            }.toMutableList()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(instantiatedViews[position] as View)
            addOnDaySelectedListener(instantiatedViews[position] as OnDaySelectedListener)
            return instantiatedViews[position]
        }

        /**
         * Count comes from the filter at call time.
         */
        override fun getCount(): Int = listOfDaysToActivate.size
    }

    /**
     * Creates a fresh page per position on demand, indexed directly into days, so pager and
     * calendar indices match.
     */
    inner class DayPageAdapter : DayAdapter() {

        override val instantiatedViews: MutableList<DaySchedulePageContract.View> = mutableListOf()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val dayPage = DaySchedulePage.create(
                context,
                presenter.getDaySchedulePagePresenter(days[position], scheduleVariant, eventsAvailability),
                tileExtraButtonFactory,
                diffUtilExecutorFactory
            )

            dayPage.contentDescription = position.toString()
            // Each instantiation creates a new page and appends it; destroyItem drops it again.
            instantiatedViews.add(dayPage)
            addOnDaySelectedListener(dayPage)
            container.addView(dayPage)
            return dayPage
        }

        override fun destroyItem(container: ViewGroup, position: Int, viewToBeDeleted: Any) {
            // Removed by identity before the base detaches the view and unregisters it as a
            // listener.
            instantiatedViews.removeAll { it === viewToBeDeleted }
            super.destroyItem(container, position, viewToBeDeleted)
        }

        override fun getCount(): Int = days.size
    }

    /**
     * Page objects are the views themselves, which is why isViewFromObject compares identity and
     * destroyItem casts to View.
     */
    abstract inner class DayAdapter : PagerAdapter() {
        abstract val instantiatedViews: List<DaySchedulePageContract.View>
        override fun isViewFromObject(view: View, checkView: Any): Boolean {
            return view === checkView
        }

        override fun destroyItem(container: ViewGroup, position: Int, viewToBeDeleted: Any) {
            if (viewToBeDeleted is OnDaySelectedListener) {
                removeOnDaySelectedListener(viewToBeDeleted)
            }
            container.removeView(viewToBeDeleted as View)
        }
    }

    interface OnDaySelectedListener {
        fun onDaySelected(day: Day, index: Int)
        fun isSelectedDay(day: Day): Boolean

        /**
         * Returns an immediate answer and also receives a callback for when loading finishes;
         * onPageSelected passes a closure that captures the listener, the day and the layout
         * manager.
         */
        fun isSelectedDayEmpty(day: Day, onLoadDataCompleted: (Boolean) -> Unit): Boolean
    }

    /**
     * Receives the first and last visible days, forwarded from onDaysScrolled.
     */
    fun interface OnVisibleDaysChangedListener {
        fun onVisibleDaysChanged(firstVisibleDay: Day, lastVisibleDay: Day)
    }
}
