/*
 * Feeds the horizontal sticky-header decoration: a header id per position, header view holders to
 * create and bind, and the item count that bounds positions.
 */
package com.beltera.ui.horizontalstickydecoration

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface HorizontalStickyRecyclerHeadersAdapter<VH : RecyclerView.ViewHolder> {

    /**
     * Positions that share an id share one header; a negative id means the position has no header.
     */
    fun getHeaderId(position: Int): Long

    fun onCreateHeaderViewHolder(parent: ViewGroup): VH

    fun onBindHeaderViewHolder(holder: VH, position: Int)

    fun getItemCount(): Int
}
