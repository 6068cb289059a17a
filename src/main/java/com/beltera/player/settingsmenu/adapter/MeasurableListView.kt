/*
 * Overrides only the height measurement and leaves the width and all other behaviour to ListView.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A list that measures all of its rows, so it takes its full content height inside a scrolling
 * parent instead of scrolling itself.
 */
class MeasurableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming height spec is ignored. Int.MAX_VALUE shr 2 fits in the size bits that a
        // MeasureSpec leaves below its two mode bits, so AT_MOST with it lets ListView measure
        // every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
