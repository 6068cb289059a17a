/*
 * Compares mixed view types for DiffUtil: the viewType check runs first, so an item's own
 * areItemsTheSame only meets same-type items, and contents are asked only after items match.
 */
package com.beltera.ui.delegateadapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class DelegateAdapterDiffCallback : DiffUtil.ItemCallback<ViewType>() {

    override fun areItemsTheSame(oldItem: ViewType, newItem: ViewType): Boolean =
        oldItem.viewType == newItem.viewType && oldItem.areItemsTheSame(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ViewType, newItem: ViewType): Boolean =
        oldItem.areContentsTheSame(newItem)
}
