/*
 * Turns a fixed list of Day items into a horizontal calendar strip. getItemViewType and
 * onCreateViewHolder pick a mobile or TV day layout for each position, and month headers feed a
 * sticky-header decoration keyed by month number. TV holders are driven by focus: gaining focus
 * marks the view selected, hides its bottom bar and reports the position to the listener. Losing
 * focus clears the selection and shows the bar again only while
 * shouldTvCalendarDayBottomBarBeVisible is set. Mobile holders report taps instead, and all
 * holders share the listener, focused view and bar flag held as adapter fields.
 */
package com.beltera.schedule.implementation.calendar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltera.font.api.ui.view.DaznFontTextView
import com.beltera.schedule.api.CalendarDimensionsApi
import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.ScheduleVariant
import com.beltera.schedule.implementation.R
import com.beltera.schedule.implementation.databinding.CalendarDayItemBinding
import com.beltera.schedule.implementation.databinding.TvCalendarDayItemBinding
import com.beltera.schedule.implementation.databinding.TvTodayCalendarDayItemBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.horizontalstickydecoration.HorizontalStickyRecyclerHeadersAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class CalendarAdapter(
    private val days: List<Day>,
    private val weekDays: List<String>,
    private val todayLabel: String,
    private val calendarDimensionsApi: CalendarDimensionsApi,
    private val variant: ScheduleVariant
) : RecyclerView.Adapter<CalendarAdapter.DayViewHolder>(),
    HorizontalStickyRecyclerHeadersAdapter<CalendarAdapter.MonthHeaderViewHolder> {

    var itemClickListener: OnItemClickListener? = null

    /**
     * Shared by all TV holders: each focus gain stores the view that gained focus, and the next
     * focus loss deselects that stored view.
     */
    var currentlyFocusedDay: View? = null
    /**
     * Nothing in this adapter sets it to true. A focus gain clears it whenever it hides a visible
     * bar, so later focus losses leave bars hidden until it is set again from outside.
     */
    var shouldTvCalendarDayBottomBarBeVisible: Boolean = false

    init {
        // Stable ids let RecyclerView match items across updates by getItemId rather than by
        // position.
        setHasStableIds(true)
    }

    /**
     * Returns -1 when no day is selected, and the first match when several are selected.
     */
    val currentSelectedDayPosition: Int get() = days.indexOfFirst { it.isSelected }

    abstract inner class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(day: Day)
    }

    private inner class TvDayViewHolder(binding: TvCalendarDayItemBinding) : TvBaseViewHolder(binding.root, binding.scheduleCalendarDayItemParent, binding.calendarDayNumber, binding.calendarDayName, binding.calendarDayBottomBar)

    private inner class TvTodayViewHolder(binding: TvTodayCalendarDayItemBinding) : TvBaseViewHolder(binding.root, binding.scheduleCalendarDayItemParent, binding.calendarDayNumber, binding.calendarDayName, binding.calendarDayBottomBar)

    private abstract inner class TvBaseViewHolder(view: View, private val scheduleCalendarDayItemParent: LinearLayout, private val calendarDayNumber: DaznFontTextView, private val calendarDayName: DaznFontTextView, private val tvCalendarDayBottomBar: View) : DayViewHolder(view) {

        override fun bind(day: Day) {
            // Focusability and the focus listener are set again on every bind, so a recycled view
            // always reacts to focus for its current day.
            itemView.isFocusable = true
            itemView.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    handleHasFocus(view)
                } else {
                    handleLostFocus()
                }
            }
            bindTexts(day)
            bindSelectors(day)
            bindActivated(day)
        }

        @SuppressLint("ResourceType")
        private fun bindSelectors(day: Day) {
            // On TV, the selected state follows the day's selection, and a selected day also pulls
            // focus to its parent layout after binding.
            scheduleCalendarDayItemParent.isSelected = day.isSelected
            if (scheduleCalendarDayItemParent.isSelected) {
                scheduleCalendarDayItemParent.requestFocus()
            }
        }

        private fun bindTexts(day: Day) {

            with(scheduleCalendarDayItemParent) {
                contentDescription = day.dateTime.toLocalDate().toString()
            }
            calendarDayNumber.text = day.day
            // weekDays is indexed from Monday: DayOfWeek values run from 1 for Monday to 7 for
            // Sunday, so a Wednesday (3) reads weekDays[2]. The list needs seven entries, and a
            // null offsetDateTimeWithoutZone throws on the non-null assertion.
            calendarDayName.text = if (day.isToday) todayLabel else weekDays[day.offsetDateTimeWithoutZone!!.dayOfWeek.value - 1]
        }

        private fun handleHasFocus(view: View) {
            currentlyFocusedDay = view
            currentlyFocusedDay?.isSelected = true
            // Only a visible bar is hidden, and only in that case is the shared flag cleared.
            if (tvCalendarDayBottomBar.visibility == View.VISIBLE) {
                shouldTvCalendarDayBottomBarBeVisible = false
                tvCalendarDayBottomBar.makeGone()
            }
            // Skips holders whose position is NO_POSITION, such as ones being removed, so the
            // listener never receives -1.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener?.onViewItemClick(absoluteAdapterPosition, true)
            }
        }

        private fun handleLostFocus() {
            currentlyFocusedDay?.isSelected = false
            if (shouldTvCalendarDayBottomBarBeVisible) {
                tvCalendarDayBottomBar.makeVisible()
            }
        }

        private fun bindActivated(item: Day) {

            with(scheduleCalendarDayItemParent) {
                // Both states follow hasEvents, so a day without events is drawn as inactive and
                // disabled.
                isActivated = item.hasEvents
                isEnabled = item.hasEvents
            }
        }
    }

    inner class MobileDayViewHolder(private val binding: CalendarDayItemBinding) : DayViewHolder(binding.root) {

        override fun bind(day: Day) {
            // Reads the position at click time rather than at bind time, so the reported position
            // stays correct after items shift.
            itemView.setOnClickListener {
                itemClickListener?.onViewItemClick(absoluteAdapterPosition)
            }
            with(binding.scheduleCalendarDayItemParent) {
                bindTexts(day)
                bindSelectors(day)
                bindActivated(day)
            }
        }

        private fun bindTexts(day: Day) {

            with(binding.scheduleCalendarDayItemParent) {
                contentDescription = day.dateTime.toLocalDate().toString()
            }

            binding.calendarDayNumber.text = day.day
            binding.calendarDayName.text = if (day.isToday) todayLabel else weekDays[day.offsetDateTimeWithoutZone!!.dayOfWeek.value - 1]
        }

        @SuppressLint("ResourceType")
        private fun bindSelectors(day: Day) {

            with(binding) {
                // On mobile, the outer layout's selected state marks today while the inner
                // selection view marks the chosen day, so both can show at once.
                scheduleCalendarDayItemParent.isSelected = day.isToday
                scheduleCalendarSelection.isSelected = day.isSelected
            }
        }

        private fun bindActivated(item: Day) {
            with(binding) {
                scheduleCalendarDayItemParent.isActivated = item.hasEvents
                scheduleCalendarSelection.isActivated = item.hasEvents
                scheduleCalendarDayItemParent.isEnabled = item.hasEvents
                scheduleCalendarSelection.isEnabled = item.hasEvents
                calendarDayNumber.isEnabled = item.hasEvents
                calendarDayName.isEnabled = item.hasEvents
                calendarDayNumber.isActivated = item.hasEvents
                calendarDayName.isActivated = item.hasEvents
            }
        }
    }

    /**
     * View types are AdapterContentType ordinals from getItemViewType. Any type other than the two
     * TV ones falls back to the mobile layout, and every root gets variant-specific sizing before
     * its holder wraps it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder =
        when {
            viewType == AdapterContentType.TV_SCHEDULE_DAY_ITEM.ordinal -> {
                val binding = TvCalendarDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                calendarDimensionsApi.applyDayDimensions(binding.root, variant)
                TvDayViewHolder(binding)
            }
            viewType == AdapterContentType.TV_SCHEDULE_TODAY_ITEM.ordinal -> {
                val binding = TvTodayCalendarDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                calendarDimensionsApi.applyDayDimensions(binding.root, variant)
                TvTodayViewHolder(binding)
            }
            else -> {
                val binding = CalendarDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                calendarDimensionsApi.applyDayDimensions(binding.root, variant)
                MobileDayViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.bind(days[position])
    }

    override fun getItemCount(): Int = days.size

    /**
     * Positions outside the list yield null, which the header and id lookups below turn into -1.
     */
    fun getItem(position: Int): Day? = if (position in days.indices) days[position] else null

    /**
     * Days in the same month share a header id, so one month label sticks over them; for example,
     * every day in March gives 3. The same month in different years also shares an id.
     */
    override fun getHeaderId(position: Int): Long = getItem(position)?.offsetDateTimeWithoutZone?.monthValue?.toLong() ?: -1

    /**
     * The id is the date-time's hash widened to Long, so equal date-times always map to one id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.offsetDateTimeWithoutZone?.hashCode()?.toLong() ?: -1

    override fun onCreateHeaderViewHolder(parent: ViewGroup): MonthHeaderViewHolder =
        if (variant == ScheduleVariant.TV) {
            MonthHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tv_calendar_schedule_header, parent, false))
        } else {
            MonthHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.calendar_schedule_header, parent, false))
        }

    override fun onBindHeaderViewHolder(holder: MonthHeaderViewHolder, position: Int) {
        // The cast requires the root of both header layouts to be a TextView.
        val view = holder.itemView as TextView
        getItem(position)?.run {
            view.text = if (variant == ScheduleVariant.TV) monthDisplayedName.capitalized else monthDisplayedName.full
        }
    }

    /**
     * On TV, today gets its own layout type; any variant other than TV uses the mobile type.
     */
    override fun getItemViewType(position: Int): Int {
        val day = days[position]
        val tv = variant == ScheduleVariant.TV
        return when {
            tv && day.isToday -> AdapterContentType.TV_SCHEDULE_TODAY_ITEM.ordinal
            tv && !day.isToday -> AdapterContentType.TV_SCHEDULE_DAY_ITEM.ordinal
            else -> AdapterContentType.MOBILE_SCHEDULE_DAY_ITEM.ordinal
        }
    }

    public class MonthHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
