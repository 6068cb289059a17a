/*
 * A LinearLayout that inflates the calendar picker layout and forwards almost every call to the
 * calendarPicker inside it, so the picker holds the real state. Callers supply data and
 * collaborators through init. setViewPager hands the picker the schedule pager from the same
 * binding. dispatchKeyEvent steers D-pad focus between the day strip and the content below it
 * before normal key dispatch runs.
 */
package com.beltera.schedule.implementation.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.beltera.rails.api.TileExtraButtonFactory
import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.EventsAvailability
import com.beltera.schedule.api.model.ScheduleVariant
import com.beltera.schedule.implementation.databinding.CalendarPickerBinding
import com.beltera.schedule.implementation.days.SchedulePageContract
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory

internal class CalendarView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child at construction time.
     */
    val binding = CalendarPickerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCalendarAdapter(adapter: CalendarAdapter, addMonthHeaders: Boolean) {
        binding.calendarPicker.attachAdapter(adapter, addMonthHeaders)
    }

    fun selectPosition(selectedPosition: Int) {
        binding.calendarPicker.selectPosition(selectedPosition)
    }

    fun addOnDaySelectedListener(onDaySelectedListener: CalendarRecyclerView.OnDaySelectedListener) {
        binding.calendarPicker.addOnDaySelectedListener(onDaySelectedListener)
    }

    fun setOnVisibleDaysChangedListener(onVisibleDaysChangedListener: CalendarRecyclerView.OnVisibleDaysChangedListener) {
        binding.calendarPicker.setOnVisibleDaysChangedListener(onVisibleDaysChangedListener)
    }

    fun setCalendarScrollDelegate(calendarDaysScrollDelegate: CalendarDaysScrollDelegate?) {
        binding.calendarPicker.setCalendarScrollDelegate(calendarDaysScrollDelegate)
    }

    /**
     * Copies each argument onto the matching picker property. Any further effect comes from the
     * picker's own property setters.
     */
    fun init(presenter: SchedulePageContract.Presenter,
             days: List<Day>,
             scheduleVariant: ScheduleVariant,
             eventsAvailability: EventsAvailability,
             tileExtraButtonFactory: TileExtraButtonFactory,
             diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory) {

        binding.calendarPicker.days = days
        binding.calendarPicker.presenter = presenter
        binding.calendarPicker.scheduleVariant = scheduleVariant
        binding.calendarPicker.eventsAvailability = eventsAvailability
        binding.calendarPicker.tileExtraButtonFactory = tileExtraButtonFactory
        binding.calendarPicker.diffUtilExecutorFactory = diffUtilExecutorFactory
    }

    fun setViewPager() {
        binding.calendarPicker.viewPager = binding.scheduleViewPager
    }

    fun onConfigurationChanged() {
        binding.calendarPicker.onConfigurationChanged()
    }

    fun scrollToSelectedDay() {
        binding.calendarPicker.scrollToSelectedDay()
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only key presses (ACTION_DOWN) change focus behaviour. Releases and null events go
        // straight to the default dispatch, which runs for every event so that normal focus
        // movement still happens.
        if (event?.action == KeyEvent.ACTION_DOWN) {

            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    binding.calendarPicker.apply {
                        // Up lets the picker's children take focus again, then moves focus to the
                        // current day.
                        descendantFocusability = FOCUS_BEFORE_DESCENDANTS
                        requestFocusOnCurrentDay()
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    binding.calendarPicker.apply {
                        // scheduleDayHasEvents is nullable, and comparing it with true treats null
                        // as no events. Children are blocked only when the day has events, so on
                        // an empty or unknown day the days stay focusable.
                        if (true == scheduleDayHasEvents()) {
                            descendantFocusability = FOCUS_BLOCK_DESCENDANTS
                        }
                        // Down always shows the bottom bar whether or not the day has events, and
                        // Left or Right hides it.
                        changeTvCalendarDayBottomBarVisibility(true)
                    }
                }
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    binding.calendarPicker.changeTvCalendarDayBottomBarVisibility(false)
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    fun requestFocusOnCurrentDay() {
        binding.calendarPicker.requestFocusOnCurrentDay()
    }
}
