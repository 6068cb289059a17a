/*
 * Builds the adapter for the Schedule page list by mapping each AdapterContentType to a delegate
 * that creates and binds that kind of row. Rail and rail shimmer rows wrap the shared rails
 * delegates, which receive the scroll listener, view pool and rail view list passed in. After the
 * base class creates a view holder, schedule tile holders on tablet or TV are resized to fit a
 * grid column.
 */
package com.beltera.schedule.implementation.days

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.design.GridItemWidthHelper
import com.beltera.rails.api.TileExtraButtonFactory
import com.beltera.rails.api.ui.RailShimmerDelegateAdapter
import com.beltera.rails.api.ui.RailView
import com.beltera.rails.api.ui.RailViewTypeDelegateAdapter
import com.beltera.schedule.implementation.R
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

/**
 * Assembles all the delegate adapters used by Schedule page recycler view.
 */
class SchedulePageDelegateAdapter(
    private val context: Context,
    scrollListener: RecyclerView.OnScrollListener,
    recycledViewPool: RecyclerView.RecycledViewPool,
    railViews: MutableList<@JvmSuppressWildcards RailView>,
    tileExtraButtonFactory: TileExtraButtonFactory,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Built from the schedule tile horizontal spacing resource; onCreateViewHolder passes it the
     * tile layout params so it can size them.
     */
    private val gridSpacingHelper = GridItemWidthHelper(
        context.resources.getDimensionPixelSize(R.dimen.schedule_tile_horizontal_spacing),
        2,
        3
    )

    /**
     * Read once when the adapter is constructed and not re-read later, so a configuration change
     * only takes effect when a new adapter is built.
     */
    private var isTablet = context.resources.getBoolean(R.bool.isTablet)
    private var isTV = context.resources.getBoolean(R.bool.isTV)

    override val delegateAdapters = mapOf(
        AdapterContentType.SCHEDULE to ScheduleTileDelegateAdapter(context),
        AdapterContentType.SCHEDULE_OPTIMISED_EMPTY_MESSAGE to ScheduleOptimisedEmptyMessageDelegateAdapter(context),
        AdapterContentType.SCHEDULE_RAIL to ScheduleRailDelegateAdapter(
            context,
            RailViewTypeDelegateAdapter(
                context,
                scrollListener,
                recycledViewPool,
                railViews,
                tileExtraButtonFactory,
                diffUtilExecutorFactory
            )
        ),
        AdapterContentType.SCHEDULE_RAIL_TITLE to ScheduleRailTitleDelegateAdapter(context),
        AdapterContentType.SCHEDULE_RAIL_SHIMMER to ScheduleRailShimmerDelegateAdapter(
            context,
            RailShimmerDelegateAdapter(context)
        )
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The base class picks the delegate for viewType and inflates the holder, so layoutParams
        // exist before the width is changed.
        val viewHolder = super.onCreateViewHolder(parent, viewType)

        if (shouldAdjustViewWidthToMatchColumn(viewType)) {
            // Width comes from the parent, the current orientation and the screen width in pixels,
            // and is written into the holder's layout params.
            gridSpacingHelper.applyWidth(
                viewHolder.itemView.layoutParams,
                parent,
                context.resources.configuration.orientation,
                context.resources.displayMetrics.widthPixels
            )
        }

        return viewHolder
    }

    /**
     * True only for SCHEDULE tiles on tablet or TV. Phones, rails, titles, empty messages and
     * shimmers keep their inflated width. The check matches only when view types are content type
     * ordinals.
     */
    fun shouldAdjustViewWidthToMatchColumn(viewType: Int) =
        (isTablet || isTV) && viewType == AdapterContentType.SCHEDULE.ordinal
}
