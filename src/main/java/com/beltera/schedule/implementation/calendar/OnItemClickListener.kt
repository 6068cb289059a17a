package com.beltera.schedule.implementation.calendar

/**
 * An interface which enables a view type to be clicked.
 * The [skipNotifyItemChanged] flag is optional and defaults to false.
 */
interface OnItemClickListener {
    /**
     * skipNotifyItemChanged lets a click be handled without the adapter refreshing that item.
     */
    fun onViewItemClick(adapterPosition: Int, skipNotifyItemChanged: Boolean = false)
}
