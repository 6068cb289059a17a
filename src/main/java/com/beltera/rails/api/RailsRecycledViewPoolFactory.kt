/*
 * Builds RecyclerView view pools that cap the number of recycled views kept for one adapter
 * content type; the tile variant fixes the cap at 20.
 */
package com.beltera.rails.api

import androidx.recyclerview.widget.RecyclerView
import com.beltera.ui.delegateadapter.AdapterContentType

object RailsRecycledViewPoolFactory {

    fun createTileRecycledViewPool(viewType: AdapterContentType): RecyclerView.RecycledViewPool =
        createRecycledViewPool(viewType, 20)

    fun createRecycledViewPool(
        viewType: AdapterContentType,
        poolSize: Int
    ): RecyclerView.RecycledViewPool {
        val pool = RecyclerView.RecycledViewPool()
        // The enum ordinal is the view type key, so the cap applies only if adapters report that
        // same ordinal as their item view type.
        pool.setMaxRecycledViews(viewType.ordinal, poolSize)
        return pool
    }
}
