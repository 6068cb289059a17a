/*
 * Shows a row of content tiles in a RecyclerView and supplies the view holders for four tile
 * kinds. The init block wires a RailViewAdapter, a linear layout manager, spacing between items
 * and a snap helper that aligns to the start edge. Callers pass a list of HomeViewType to
 * populateTilesView; the DelegateAdapter base looks up each item's AdapterContentType in
 * delegateAdapters and hands it to that delegate. Each delegate builds its tile view with
 * performance stats from the parent, casts the item to its own view type on bind and clears the
 * tile's image on recycle. Factory builds a rail and then sets a shared view pool and turns off
 * change animations.
 */
package com.beltera.rails.api.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.beltera.performance.PerformanceStatsApi
import com.beltera.rails.api.R
import com.beltera.rails.api.TileExtraButtonFactory
import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.rails.api.ui.converter.PortraitTileView
import com.beltera.ui.GravitySnapHelper
import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

/**
 * The view has only this programmatic constructor, with no (Context, AttributeSet) form, so it
 * cannot be inflated from XML and the lint check for that is silenced.
 */
@SuppressLint("ViewConstructor")
class RailView(
    context: Context,
    tileExtraButtonFactory: TileExtraButtonFactory,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
    private val performanceStatsApi: PerformanceStatsApi
) : RecyclerView(context) {

    /**
     * Gets one entry per TileView created in TileViewDelegateAdapter.onCreateViewHolder, not per
     * bind, so its size tracks created regular tiles only.
     */
    private val allTileViews = mutableListOf<TileView>()
    private val snapHelper: GravitySnapHelper

    init {
        val railViewAdapter = RailViewAdapter(context, tileExtraButtonFactory, diffUtilExecutorFactory)
        adapter = railViewAdapter
        layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        addItemDecoration(HorizontalRailViewSpaceItemDecoration(context.resources.getDimensionPixelSize(R.dimen.tile_margin)))
        // Snaps to the start edge, using the same last_tile_margin dimension that setStartPosition
        // uses as its offset.
        snapHelper = GravitySnapHelper(Gravity.START, false, getResources().getDimension(R.dimen.last_tile_margin))
        // Attached after the adapter and layout manager are set, so the helper works against the
        // finished setup.
        snapHelper.attachToRecyclerView(this)
    }

    /**
     * Starts empty; nothing in this class reads or writes it after that.
     */
    var railId: String = ""

    /**
     * Narrows the platform setter to a non-null String and forwards to it unchanged.
     */
    fun setContentDescription(description: String) {
        super.setContentDescription(description)
    }

    /**
     * The cast holds because init installs a RailViewAdapter; if another adapter were set later,
     * this would throw ClassCastException.
     */
    fun populateTilesView(tiles: List<HomeViewType>) {
        (adapter as RailViewAdapter).submitList(tiles)
    }

    /**
     * With position 3 and last_tile_margin resolving to 16.7px, toInt() truncates to 16, so item 3
     * is laid out 16px from the start edge.
     */
    fun setStartPosition(position: Int) {
        (layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, context.resources.getDimension(R.dimen.last_tile_margin).toInt())
    }

    inner class RailViewAdapter(
        context: Context,
        tileExtraButtonFactory: TileExtraButtonFactory,
        diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
    ) : DelegateAdapter(diffUtilExecutorFactory) {

        /**
         * Only these four content types have a delegate in this rail.
         */
        override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> =
            mapOf(
                AdapterContentType.SPORT_TILE to SportTileViewDelegateAdapter(context),
                AdapterContentType.LINEAR_TILE to LinearTileViewDelegateAdapter(context),
                AdapterContentType.TILE to TileViewDelegateAdapter(context, tileExtraButtonFactory),
                AdapterContentType.PORTRAIT_TILE to PortraitTileViewDelegateAdapter(context)
            )

        inner class TileViewDelegateAdapter(val context: Context,
                                            private val tileExtraButtonFactory: TileExtraButtonFactory,
        ) : ViewTypeDelegateAdapter {

            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val tile = TileView(context).apply {
                    // The stats object is tied to the parent view, and the lambda supplies the
                    // label "Tile clicked" only when it is asked for.
                    performanceStats = performanceStatsApi.statsForView(parent) { "Tile clicked" }
                }
                allTileViews.add(tile)
                return ViewHolder(tile, tileExtraButtonFactory)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
                (holder as ViewHolder).apply {
                    // If the item is not a TileViewType, the cast throws ClassCastException, so
                    // the content type and item class must match.
                    populate(item as TileViewType)
                }
            }

            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                (holder as ViewHolder).apply {
                    recycle()
                }
            }

            inner class ViewHolder(
                private val tileView: TileView,
                private val tileExtraButtonFactory: TileExtraButtonFactory
            ) : RecyclerView.ViewHolder(tileView) {
                /**
                 * Created once per holder and reused for every bind of that holder; recycle
                 * detaches it but never replaces it.
                 */
                private val extraButtonPresenter: BaseMvpPresenter<*> = tileExtraButtonFactory.createPresenter()

                fun populate(item: TileViewType) {
                    // The factory and the holder's own presenter go to the tile, which sets up the
                    // extra button with them.
                    tileView.initTileView(item, tileExtraButtonFactory, extraButtonPresenter)
                }

                fun recycle() {
                    // Detaching first unhooks the presenter from the tile before the tile is reset
                    // for reuse.
                    extraButtonPresenter.detachView()
                    tileView.apply {
                        clearImage()
                        // Unlike the other three tile kinds, a regular tile also gets its own
                        // recycle callback here.
                        onViewRecycled()
                    }
                }
            }
        }

        inner class PortraitTileViewDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val tile = PortraitTileView(context).apply {
                    // Each tile kind gets its own click label, so stats can tell portrait, linear,
                    // sport and regular tiles apart.
                    performanceStats = performanceStatsApi.statsForView(parent) { "Portrait tile clicked" }
                }
                return ViewHolder(tile)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                          item: ViewType,
                                          payloads: MutableList<Any>?) {
                (holder as ViewHolder).apply {
                    // Same match rule as the other delegates: an item that is not a
                    // PortraitTileViewType throws here.
                    populate(item as PortraitTileViewType)
                }
            }

            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                (holder as ViewHolder).apply {
                    recycle()
                }
            }

            inner class ViewHolder(
                private val tileView: PortraitTileView
            ) : RecyclerView.ViewHolder(tileView) {

                fun populate(item: PortraitTileViewType) {
                    tileView.initPortraitTileView(item)
                }

                fun recycle() {
                    tileView.apply {
                        // Only the image is cleared; portrait tiles have no presenter to detach.
                        clearImage()
                    }
                }
            }
        }

        inner class LinearTileViewDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val tile = LinearTileView(context).apply {
                    performanceStats = performanceStatsApi.statsForView(parent) { "Linear tile clicked" }
                }
                return ViewHolder(tile)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                          item: ViewType,
                                          payloads: MutableList<Any>?) {
                (holder as ViewHolder).apply {
                    // An item that is not a LinearTileViewType throws ClassCastException here.
                    populate(item as LinearTileViewType)
                }
            }

            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                (holder as ViewHolder).apply {
                    recycle()
                }
            }

            inner class ViewHolder(
                private val tileView: LinearTileView
            ) : RecyclerView.ViewHolder(tileView) {

                fun populate(item: LinearTileViewType) {
                    tileView.initLinearTileView(item)
                }

                fun recycle() {
                    tileView.apply {
                        // Clearing the image keeps a reused holder from showing the previous
                        // item's picture until the next bind.
                        clearImage()
                    }
                }
            }
        }

        inner class SportTileViewDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val tile = SportTileView(context).apply {
                    performanceStats = performanceStatsApi.statsForView(parent) { "Sport tile clicked" }
                }
                return ViewHolder(tile)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                          item: ViewType,
                                          payloads: MutableList<Any>?) {
                (holder as ViewHolder).apply {
                    // An item that is not a SportTileViewType throws ClassCastException here.
                    populate(item as SportTileViewType)
                }
            }

            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                (holder as ViewHolder).apply {
                    recycle()
                }
            }

            inner class ViewHolder(
                private val tileView: SportTileView
            ) : RecyclerView.ViewHolder(tileView) {

                fun populate(item: SportTileViewType) {
                    tileView.initSportTileView(item)
                }

                fun recycle() {
                    tileView.apply {
                        // As with the portrait and linear kinds, recycling only clears the image.
                        clearImage()
                    }
                }
            }
        }
    }

    class Factory {
        /**
         * Callers pass one pool to many rails, so holders recycled by one rail can be reused by
         * another without being created again.
         */
        fun create(context: Context,
                   recycledViewPool: RecyclerView.RecycledViewPool,
                   tileExtraButtonFactory: TileExtraButtonFactory,
                   diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
                   performanceStatsApi: PerformanceStatsApi): RailView = RailView(
            context,
            tileExtraButtonFactory,
            diffUtilExecutorFactory,
            performanceStatsApi
        ).apply {
            // Setting the pool and animator happens after construction and before the caller adds
            // any items. The safe cast skips the change if the animator is null or not a
            // SimpleItemAnimator; otherwise changed items are rebound in place with no cross-fade.
            setRecycledViewPool(recycledViewPool)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }
}
