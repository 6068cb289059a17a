/*
 * Describes a single-line menu item with a title, an icon, an arrow flag, a badge and a new badge,
 * for a delegate adapter. The enum ordinal in viewType selects the delegate that renders it.
 * equals, hashCode and toString cover all seven constructor values, so two items that differ only
 * in their click handler compare equal.
 */
package com.beltera.menu.api.model

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

class ClickableSingleLineWithIconItemViewType(
    val title: String,
    val icon: Int,
    private val isArrowVisible: Boolean,
    val badgeVisibility: Boolean,
    val badgeContent: String,
    val newBadgeVisibility: Boolean,
    val newBadgeContent: String
) : ViewType {

    override val viewType: Int
        get() = AdapterContentType.CLICKABLE_SINGLE_LINE_WITH_ICON_ITEM.ordinal

    /**
     * Must be assigned before the first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickAction: () -> Unit

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableSingleLineWithIconItemViewType) return false

        if (title != other.title) return false
        if (icon != other.icon) return false
        if (isArrowVisible != other.isArrowVisible) return false
        if (badgeVisibility != other.badgeVisibility) return false
        if (badgeContent != other.badgeContent) return false
        if (newBadgeVisibility != other.newBadgeVisibility) return false
        if (newBadgeContent != other.newBadgeContent) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the 31 multiplier, with booleans counted as 1 or
     * 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon
        result = 31 * result + if (isArrowVisible) 1 else 0
        result = 31 * result + if (badgeVisibility) 1 else 0
        result = 31 * result + badgeContent.hashCode()
        result = 31 * result + if (newBadgeVisibility) 1 else 0
        result = 31 * result + newBadgeContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClickableSingleLineWithIconItemViewType(title=$title, icon=$icon, isArrowVisible=$isArrowVisible, badgeVisibility=$badgeVisibility, badgeContent=$badgeContent, newBadgeVisibility=$newBadgeVisibility, newBadgeContent=$newBadgeContent)"
    }
}
