/*
 * Shows one day's schedule as a full-screen page. A RecyclerView holds the items, and a progress
 * indicator and an empty-message text are switched on and off as the presenter directs. The layout
 * manager and spacing decoration are chosen from resource flags: a 2- or 3-column grid on tablets,
 * a horizontal focus-controlling list on TV, and a vertical list otherwise. Pages must be built
 * through create, which sets the presenter and adapter before attachment. Attaching binds the
 * adapter and then the presenter, and detaching releases them in the reverse order.
 */
package com.beltera.schedule.implementation.days

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltera.design.decorators.EqualSpacesItemDecoration
import com.beltera.design.decorators.SimpleVerticalSpacingItemDecoration
import com.beltera.rails.api.RailsRecycledViewPoolFactory
import com.beltera.rails.api.TileExtraButtonFactory
import com.beltera.schedule.api.model.Day
import com.beltera.schedule.implementation.R
import com.beltera.schedule.implementation.calendar.FocusControlLinearLayoutManager
import com.beltera.schedule.implementation.databinding.PageScheduleDayBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

internal class DaySchedulePage(
    context: Context
) : LinearLayout(context), DaySchedulePageContract.View {

    /**
     * Both flags are read once at construction; if both were true, the tablet grid would win
     * because isTablet is tested first.
     */
    private val isTablet = resources.getBoolean(R.bool.isTablet)
    private val isTV = resources.getBoolean(R.bool.isTV)
    private val binding: PageScheduleDayBinding = PageScheduleDayBinding.inflate(LayoutInflater.from(context), this, true)

    private val tileHorizontalSpacing = resources.getDimensionPixelSize(R.dimen.schedule_tile_horizontal_spacing)
    private val tileVerticalSpacing = resources.getDimensionPixelSize(R.dimen.schedule_tile_vertical_spacing)

    /**
     * Keeps the decoration currently on the list so it can be removed before a new one is added;
     * otherwise each rebuild would stack another spacing decoration.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Both lateinit fields are assigned only in create; reading them before that throws, which is
     * why attaching a page built with the plain constructor fails.
     */
    lateinit var presenter: DaySchedulePageContract.Presenter
    private lateinit var scheduleListAdapter: SchedulePageDelegateAdapter

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Runs before create assigns the adapter; the grid's span lookup reads scheduleListAdapter
        // only when layout asks for span sizes, not while the manager is built.
        setRecyclerViewManagerWithDecoration()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The adapter is bound before the presenter attaches, so lists the presenter submits
        // during attachView reach an adapter the list is already showing.
        binding.scheduleList.adapter = scheduleListAdapter
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        // Presenter is detached before the adapter is unbound, the reverse of the attach order,
        // and the unbound list no longer holds the adapter while off-screen.
        presenter.detachView()
        binding.scheduleList.adapter = null
        super.onDetachedFromWindow()
    }

    override fun onConfigurationChanged(changingToPortrait: Boolean) {
        // Rebuilds from the current configuration, e.g. a tablet turned to portrait goes from 3
        // columns to 2, then sets the adapter on the list again.
        setRecyclerViewManagerWithDecoration()
        binding.scheduleList.adapter = scheduleListAdapter
    }

    override fun showScheduleList(items: List<ViewType>) {
        // The progress indicator is left as it is; the presenter hides it separately.
        binding.scheduleList.makeVisible()
        binding.scheduleEmptyText.makeGone()
        scheduleListAdapter.submitList(items)
    }

    fun setRecyclerViewManagerWithDecoration() {
        itemDecoration?.let {
            binding.scheduleList.removeItemDecoration(it)
        }
        if (isTablet) {
            binding.scheduleList.layoutManager = createGridLayoutManager(getNumberOfColumnsOnTablet())
            itemDecoration = createGridItemDecoration(getNumberOfColumnsOnTablet())
        } else if (isTV) {
            binding.scheduleList.layoutManager = FocusControlLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemDecoration = SimpleVerticalSpacingItemDecoration(tileVerticalSpacing)
        } else {
            binding.scheduleList.layoutManager = LinearLayoutManager(context)
            itemDecoration = SimpleVerticalSpacingItemDecoration(tileVerticalSpacing)
        }
        itemDecoration?.let {
            binding.scheduleList.addItemDecoration(it)
        }
    }

    override fun hideScheduleList() {
        binding.scheduleList.makeGone()
    }

    override fun showProgress() {
        binding.schedulePageProgress.makeVisible()
    }

    override fun hideProgress() {
        binding.schedulePageProgress.makeGone()
    }

    override fun showEmptyMessage(message: String) {
        binding.scheduleEmptyText.makeVisible()
        binding.scheduleEmptyText.text = message
    }

    override fun hideEmptyMessage() {
        binding.scheduleEmptyText.makeGone()
    }

    override fun onDaySelected(day: Day, index: Int) {
        presenter.onDaySelected(day)
    }

    override fun isSelectedDay(day: Day): Boolean = presenter.isSelectedDay(day)

    /**
     * Hands the callback to the presenter for later loading results and returns the answer for the
     * list as it stands now.
     */
    override fun isSelectedDayEmpty(day: Day, onLoadDataCompleted: (Boolean) -> (Unit)): Boolean {
        presenter.observeForDataLoadingState(onLoadDataCompleted)
        return isSelectedDayEmpty(day)
    }

    fun isSelectedDayEmpty(day: Day): Boolean {
        // True only when this page's day is selected and the adapter holds no items, so a list not
        // yet filled also counts as empty.
        return presenter.isSelectedDay(day) && (scheduleListAdapter.itemCount == 0)
    }

    /**
     * Portrait gives 2 columns; landscape or any other orientation value gives 3.
     */
    private fun getNumberOfColumnsOnTablet() = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 3

    fun createGridLayoutManager(numberOfColumns: Int): GridLayoutManager = GridLayoutManager(context, numberOfColumns)
        .apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position == -1) {
                        // no valid position
                        return 1
                    }
                    if (position >= (scheduleListAdapter.itemCount)) {
                        // position outside the adapter's range
                        return 1
                    }
                    // Full-row types take every column; e.g. with 3 columns a rail takes span 3
                    // while each other item takes 1, so those items fill three per row.
                    return when (scheduleListAdapter.getItemViewType(position)) {
                        AdapterContentType.SCHEDULE_OPTIMISED_EMPTY_MESSAGE.ordinal,
                        AdapterContentType.SCHEDULE_RAIL.ordinal,
                        AdapterContentType.SCHEDULE_RAIL_TITLE.ordinal,
                        AdapterContentType.SCHEDULE_RAIL_SHIMMER.ordinal,
                        -> numberOfColumns

                        else -> 1
                    }
                }
            }
        }

    /**
     * Called with the same column count that setRecyclerViewManagerWithDecoration gives the grid
     * layout manager.
     */
    fun createGridItemDecoration(numberOfColumns: Int) = EqualSpacesItemDecoration.create(tileHorizontalSpacing, tileVerticalSpacing, numberOfColumns)

    companion object {
        fun create(
            context: Context,
            presenter: DaySchedulePageContract.Presenter,
            tileExtraButtonFactory: TileExtraButtonFactory,
            diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
        ): DaySchedulePage {
            val daySchedulePage = DaySchedulePage(context)
            // Sets both lateinit fields before returning, so onAttachedToWindow finds them set.
            daySchedulePage.presenter = presenter
            // The adapter receives a scroll listener that overrides nothing, a recycled view pool
            // for TILE views and an empty starting list.
            daySchedulePage.scheduleListAdapter = SchedulePageDelegateAdapter(
                context,
                object : RecyclerView.OnScrollListener() {},
                RailsRecycledViewPoolFactory.createTileRecycledViewPool(AdapterContentType.TILE),
                ArrayList(),
                tileExtraButtonFactory,
                diffUtilExecutorFactory
            )
            return daySchedulePage
        }
    }
}
