/*
 * Binds schedule tiles for a delegate-based RecyclerView. Each new holder wraps a fresh
 * ScheduleTileView built from the adapter's stored context rather than the parent's. Binding casts
 * the holder and item to their schedule types and then pushes the item's data, click actions and
 * more-action visibility into the view.
 */
package com.beltera.schedule.implementation.days

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltera.schedule.implementation.viewtype.ScheduleItemViewType
import com.beltera.schedule.implementation.viewtype.ScheduleTileView
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction

internal class ScheduleTileDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ScheduleItem(ScheduleTileView(context))
    }

    /**
     * Payloads are ignored, so every bind fills the whole tile again; a holder or item of any
     * other type fails with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ScheduleItem).populate(item as ScheduleItemViewType)
    }

    inner class ScheduleItem(private val view: ScheduleTileView) : RecyclerView.ViewHolder(view) {
        fun populate(item: ScheduleItemViewType) {
            view.isFocusable = true
            // The holder's absolute adapter position at bind time is passed along with the item.
            view.populate(absoluteAdapterPosition, item)
            view.setRxClickWithAction(action = item.onTileClick)
            // Both branches set visibility because a recycled view may still carry the previous
            // item's more-action state.
            if (item.showMoreAction) {
                view.showMoreAction()
            } else {
                view.hideMoreAction()
            }
            view.setMoreActionOnClickListener(onClick = item.onMoreActionClick)
        }
    }
}
