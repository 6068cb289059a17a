/*
 * Creates and binds rail rows for a RecyclerView. Each created RailView is appended to the
 * caller-supplied railViews list and gets a performance scroll listener. On every bind, a
 * per-holder listener forwards scroll events to the shared scrollListener and saves the rail's
 * layout manager state into map under the rail id. populate then picks one starting scroll for the
 * rail: a pending selectedRailTileScrollToPosition, the item's startPosition, a scroll to the
 * selected tile, or the saved state.
 */
package com.beltera.rails.api.ui

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.performance.EmptyPerformanceStats
import com.beltera.performance.PerformanceStatsApi
import com.beltera.rails.api.TileExtraButtonFactory
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class RailViewTypeDelegateAdapter(val context: Context, val scrollListener: RecyclerView.OnScrollListener,
                                  private val recycledViewPool: RecyclerView.RecycledViewPool, private val railViews: MutableList<RailView>,
                                  private val tileExtraButtonFactory: TileExtraButtonFactory,
                                  private val diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
                                  private val performanceStats: PerformanceStatsApi = EmptyPerformanceStats()) : ViewTypeDelegateAdapter {

    /**
     * Holds a rail id and a tile index. It is used once by the next bind of that rail and then
     * cleared.
     */
    var selectedRailTileScrollToPosition: Pair<String, Int>? = null

    // Saved layout manager state per rail id
    var map: HashMap<String, Parcelable> = HashMap()
        private set

    /**
     * getValue throws for a missing key, and that is turned into null so callers can test for no
     * saved state.
     */
    fun RailViewHolder.getScrollPosition(): Parcelable? {
        return try {
            map.getValue(railView.railId)
        } catch (e: NoSuchElementException) {
            null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The performance label lambda reads railId, which is only set when the holder is bound.
        val view = RailView.Factory().create(context, recycledViewPool, tileExtraButtonFactory, diffUtilExecutorFactory, performanceStats).apply {
            addOnScrollListener(performanceStats.scrollListenerForView(parent) { "RailsView $railId" })
        }
        railViews.add(view)
        return RailViewHolder(view)
    }

    /**
     * A new scroll listener is added on each bind and the one from the previous bind of the
     * holder is removed first.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as RailViewHolder).boundScrollListener?.let { holder.railView.removeOnScrollListener(it) }
        // The listener captures this holder, so state is saved under whatever railId the view
        // holds at scroll time.
        holder.boundScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollListener.onScrollStateChanged(recyclerView, newState)
            }

            // Each scroll event snapshots the layout state into map before forwarding, so a later
            // bind of the same rail id can restore it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (holder as RailViewHolder).railView.layoutManager?.onSaveInstanceState()?.let { map[(holder as RailViewHolder).railView.railId] = it }
                scrollListener.onScrolled(recyclerView, dx, dy)
                super.onScrolled(recyclerView, dx, dy)
            }
        }
        // The listener is already attached when populate runs below.
        holder.railView.addOnScrollListener(holder.boundScrollListener!!)
        holder.populate((item as RailViewType), payloads)
    }

    inner class RailViewHolder(val railView: RailView) : RecyclerView.ViewHolder(railView) {
        var boundScrollListener: RecyclerView.OnScrollListener? = null
        fun populate(railViewType: RailViewType, payloads: List<Any>?) {
            val content = railViewType.tileList
            railView.contentDescription = railViewType.contentDescription
            railView.populateTilesView(content)
            // This must run before getScrollPosition, which looks up saved state by
            // railView.railId.
            railView.railId = railViewType.railId

            val scrollPosition = getScrollPosition()

            // Branches in priority order: a pending jump for this rail wins and is cleared so it
            // applies only once; with no payloads and no saved state, the item's startPosition is
            // used; a single payload scrolls to the selected tile; otherwise saved state is
            // restored.
            if (selectedRailTileScrollToPosition != null && selectedRailTileScrollToPosition?.first == railViewType.railId) {
                railView.setStartPosition(selectedRailTileScrollToPosition?.second!!)
                selectedRailTileScrollToPosition = null
            } else if (payloads?.size ?: 0 == 0 && scrollPosition == null) {
                railView.setStartPosition(railViewType.startPosition)
            } else if (payloads?.size ?: 0 == 1) {
                val localList = content.filterIsInstance<TileViewType>()

                // The index counts only TileViewType items: for content [Header, T0, T1 selected]
                // the scroll goes to 1. If several tiles are selected, each one triggers a scroll
                // call.
                localList.forEachIndexed { index, any ->
                    if (any.tileContent.selected) {
                        railView.smoothScrollToPosition(index)
                    }
                }
            } else {
                // Reached with saved state and no payloads, or with two or more payloads whether
                // or not state was saved. The restore is posted, so it runs after this bind
                // returns.
                railView.post {
                    railView.layoutManager?.onRestoreInstanceState(scrollPosition)
                }
            }
        }
    }
}
