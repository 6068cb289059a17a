/*
 * Builds header views on demand and caches one per header id, so every position that shares an id
 * gets the same view. getHeader asks the adapter for the id and creates and binds a holder only on
 * a cache miss. It then measures the view against the RecyclerView's size less its padding, lays
 * it out at the origin and stores it. invalidate empties the cache, so headers are rebuilt on the
 * next request.
 */
package com.beltera.ui.horizontalstickydecoration.provider

import android.view.View
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.getChildMeasureSpec

import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.beltera.ui.horizontalstickydecoration.HorizontalStickyRecyclerHeadersAdapter

internal class HorizontalStickyHeaderViewCache<VH : ViewHolder> constructor(
    private val adapter: HorizontalStickyRecyclerHeadersAdapter<VH>,
) : HorizontalStickyHeaderProvider {

    /**
     * Keyed by adapter header id; entries live until invalidate is called.
     */
    private val headerViews = LongSparseArray<View>()

    override fun getHeader(
        recyclerView: RecyclerView,
        position: Int,
    ): View {
        val headerId = adapter.getHeaderId(position)
        var header: View? = headerViews[headerId]
        if (header == null) {
            val holder = adapter.onCreateHeaderViewHolder(recyclerView)
            // Binding happens only for the first position that misses for this id; later positions
            // with the same id get this already bound view unchanged.
            adapter.onBindHeaderViewHolder(holder, position)
            header = holder.itemView
            // A view without layout params gets WRAP_CONTENT params, which are also stored on the
            // view so later measures read the same values.
            val layoutParams = header!!.layoutParams
                ?: generateDefaultLayoutParams()
                    .also { header.layoutParams = it }

            // Parent specs use UNSPECIFIED mode. An exact layout size then gives an EXACTLY child
            // spec of that size, while WRAP_CONTENT or MATCH_PARENT gives an UNSPECIFIED spec, so
            // the header takes its own preferred size.
            val widthSpec = makeMeasureSpec(recyclerView.width, MeasureSpec.UNSPECIFIED)
            val heightSpec = makeMeasureSpec(recyclerView.height, MeasureSpec.UNSPECIFIED)

            val childWidth = getChildMeasureSpec(
                widthSpec,
                recyclerView.paddingLeft + recyclerView.paddingRight,
                layoutParams.width,
            )
            val childHeight = getChildMeasureSpec(
                heightSpec,
                recyclerView.paddingTop + recyclerView.paddingBottom,
                layoutParams.height,
            )

            header.measure(childWidth, childHeight)
            // Laid out at the origin because its on-screen position comes from translating the
            // canvas when it is drawn.
            header.layout(
                0, 0,
                header.measuredWidth,
                header.measuredHeight,
            )

            headerViews.put(headerId, header)
        }

        return header
    }

    private fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

    override fun invalidate() {
        headerViews.clear()
    }
}
