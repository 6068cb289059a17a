/*
 * Contract for supplying a header view for an adapter position, plus a way to drop any headers the
 * provider keeps.
 */
package com.beltera.ui.horizontalstickydecoration.provider

import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface HorizontalStickyHeaderProvider {
    fun getHeader(
        recyclerView: RecyclerView,
        position: Int,
    ): View

    fun invalidate()
}
