/*
 * Data-class row model for one followed entry, matched across list updates by id.
 */
package com.beltera.follow.management.adapters.viewtype

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class FollowsManagementViewType(
    val id: String,
    val imageId: String,
    val title: String,
    val sportName: String,
) : ViewType {
    override val viewType: Int
        get() = AdapterContentType.FOLLOW_MANAGEMENT.ordinal

    override fun areItemsTheSame(newItem: ViewType): Boolean {
        return (newItem as? FollowsManagementViewType)?.id == id
    }

    /**
     * Declared in the body, so data-class equals and copy ignore it; reading it before assignment
     * throws.
     */
    lateinit var onItemClick: () -> Unit
}
