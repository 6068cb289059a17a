/*
 * Row model for one managed favourite, holding display state and five callbacks that are assigned
 * after construction. Callbacks live in the class body, so equals, hashCode and copy leave them
 * out, and a copied instance has none assigned.
 */
package com.beltera.favourites.management

import androidx.annotation.DrawableRes
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class ManagedFavouriteViewType(
    val id: String,
    val editable: Boolean,
    val checked: Boolean,
    val imageId: String,
    val title: String,
    @DrawableRes
    val expandIcon: Int,
    val expanded: Boolean,
    val reminderLabel: String,
    val reminderEnabled: Boolean,
    val reminderProgress: Boolean,
) : ViewType {

    lateinit var onChecked: () -> Unit
    lateinit var onItemClick: () -> Unit
    lateinit var onExpandClicked: () -> Unit
    lateinit var onPushClicked: () -> Unit
    lateinit var onLongClicked: () -> Unit

    override val viewType: Int = AdapterContentType.MANAGED_FAVOURITE.ordinal

    /**
     * Identity is the id alone, so a row whose checked or expanded state changed still counts as
     * the same item.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean = if (newItem is ManagedFavouriteViewType) {
        id == newItem.id
    } else {
        false
    }
}
