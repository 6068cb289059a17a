/*
 * Describes a menu list item with a title, an icon and an optional new badge, for a delegate
 * adapter. viewType, an enum ordinal, picks the delegate that renders it, and equals and hashCode
 * compare only the four constructor values.
 */
package com.beltera.menu.api.model

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

class ClickableBigRectWithIconItemViewType(
    val title: String,
    val icon: Int,
    val newBadgeVisibility: Boolean,
    val newBadgeContent: String
) : ViewType {

    override val viewType: Int
        get() = AdapterContentType.CLICKABLE_BIG_RECT_WITH_ICON_ITEM.ordinal

    /**
     * Set after construction and left out of equality, hashing and toString; reading it before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onClickAction: () -> Unit

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableBigRectWithIconItemViewType) return false

        if (title != other.title) return false
        if (icon != other.icon) return false
        if (newBadgeVisibility != other.newBadgeVisibility) return false
        if (newBadgeContent != other.newBadgeContent) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier hash, with each boolean counted as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon
        result = 31 * result + if (newBadgeVisibility) 1 else 0
        result = 31 * result + newBadgeContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClickableBigRectWithIconItemViewType(title=$title, icon=$icon, newBadgeVisibility=$newBadgeVisibility, newBadgeContent=$newBadgeContent)"
    }
}
