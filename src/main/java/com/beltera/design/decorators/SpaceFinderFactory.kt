/*
 * Tells callers how many slots a layout has, and which slot and how many slots each item takes. A
 * GridLayoutManager is answered from its span count and spanSizeLookup. Any other layout manager
 * is treated as one slot, with every item at index 0 and size 1.
 */
package com.beltera.design.decorators

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object SpaceFinderFactory {

    fun create(layoutManager: RecyclerView.LayoutManager): SpaceFinder =
            if (layoutManager is GridLayoutManager) {
                createGridLayoutSpaceFinder(layoutManager)
            } else {
                createSimpleSpaceFinder()
            }

    fun createSimpleSpaceFinder(): SpaceFinder {
        return object : SpaceFinder {
            override fun getSpaceCount() = 1

            override fun getSpaceIndex(itemPosition: Int) = 0

            override fun getSpaceSize(itemPosition: Int) = 1
        }
    }

    fun createGridLayoutSpaceFinder(layoutManager: GridLayoutManager): SpaceFinder {
        return object : SpaceFinder {
            override fun getSpaceCount() = layoutManager.spanCount

            /**
             * The index runs from 0 to spanCount - 1. For example, with 3 spans and every item of
             * size 1, position 4 is at index 1.
             */
            override fun getSpaceIndex(itemPosition: Int) = layoutManager.spanSizeLookup.getSpanIndex(itemPosition, getSpaceCount())

            override fun getSpaceSize(itemPosition: Int) = layoutManager.spanSizeLookup.getSpanSize(itemPosition)
        }
    }

    interface SpaceFinder {
        fun getSpaceCount(): Int
        fun getSpaceIndex(itemPosition: Int): Int
        fun getSpaceSize(itemPosition: Int): Int
    }
}
