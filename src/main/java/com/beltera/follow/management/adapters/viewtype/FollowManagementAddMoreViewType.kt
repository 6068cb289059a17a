/*
 * Row model for an add-more list entry; its click callback must be assigned after construction.
 */
package com.beltera.follow.management.adapters.viewtype

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

class FollowManagementAddMoreViewType(
    val title: String
) : ViewType {

    override val viewType: Int
        get() = AdapterContentType.FOLLOW_MANAGEMENT_ADD_MORE.ordinal
    lateinit var onItemClick: () -> Unit

    /**
     * Not a data class, so == means the same instance.
     */
    override fun areItemsTheSame(newItem: ViewType) = newItem == this

}
