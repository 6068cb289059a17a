/*
 * List row model holding a title and a click callback; same-item checks use data-class equality,
 * which compares only the title.
 */
package com.beltera.favourites.management

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class ManagedFavouriteAddMoreViewType(
    val title: String,
) : ViewType {

    lateinit var onItemClick: () -> Unit

    override val viewType: Int = AdapterContentType.MANAGED_FAVOURITE_ADD_MORE.ordinal

    override fun areItemsTheSame(newItem: ViewType): Boolean = newItem == this
}
