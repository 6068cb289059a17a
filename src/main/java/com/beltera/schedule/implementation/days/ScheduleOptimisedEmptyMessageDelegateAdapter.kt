/*
 * RecyclerView delegate adapter that shows a single title line for
 * ScheduleOptimisedEmptyMessageViewType rows. onCreateViewHolder builds an inner holder that
 * inflates ItemScheduleOptimisedEmptyBinding, and onBindViewHolder casts both the item and the
 * holder before copying the view type's title into the binding.
 */
package com.beltera.schedule.implementation.days

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltera.schedule.implementation.databinding.ItemScheduleOptimisedEmptyBinding
import com.beltera.schedule.implementation.viewtype.ScheduleOptimisedEmptyMessageViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class ScheduleOptimisedEmptyMessageDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ScheduleOptimisedEmptyMessageItemHolder(parent, ItemScheduleOptimisedEmptyBinding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        // Both casts are unchecked, so passing any other ViewType or holder throws
        // ClassCastException; payloads are ignored and every bind rewrites the title in full.
        val type = item as ScheduleOptimisedEmptyMessageViewType
        (holder as ScheduleOptimisedEmptyMessageItemHolder).populate(type)
    }

    inner class ScheduleOptimisedEmptyMessageItemHolder(
            parent: ViewGroup,
            bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemScheduleOptimisedEmptyBinding
    ) : BindingDelegateAdapterViewHolder<ScheduleOptimisedEmptyMessageViewType, ItemScheduleOptimisedEmptyBinding>(parent, bindingInflater) {

        fun populate(item: ScheduleOptimisedEmptyMessageViewType) {
            binding.scheduleOptimisedEmptyTitle.text = item.title
        }
    }
}
