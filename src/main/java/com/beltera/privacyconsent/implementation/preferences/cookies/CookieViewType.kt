/*
 * Describes one cookie row as immutable display values plus an expand callback that is assigned
 * after construction. viewType is the ordinal that CookiesDelegateAdapter uses to route the row to
 * CookieDelegateAdapter. Diffing treats rows with the same title as the same item, and equals and
 * hashCode compare all constructor values to detect content changes.
 */
package com.beltera.privacyconsent.implementation.preferences.cookies

import androidx.annotation.DrawableRes
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class CookieViewType(val title: String,
                          @DrawableRes val icon: Int,
                          val name: String?,
                          val host: String?,
                          val duration: String?,
                          val type: String?,
                          val category: String?,
                          val description: String?,
                          val nameLabel: String,
                          val hostLabel: String,
                          val durationLabel: String,
                          val typeLabel: String,
                          val categoryLabel: String,
                          val descriptionLabel: String,
                          val expanded: Boolean,
                          val expandable: Boolean) : ViewType {

    /**
     * This callback is not a constructor value and is left out of equals and hashCode. A new
     * callback alone therefore does not make an item count as changed.
     */
    lateinit var onExpandClick: () -> Unit

    override val viewType: Int
        get() = AdapterContentType.PRIVACY_CONSENT_PREFERENCES_COOKIE_ITEM.ordinal

    /**
     * Any other ViewType gives false. Two cookies with the same title are treated as one item even
     * if their hosts differ.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean = (newItem as? CookieViewType)
        ?.let { return title == it.title }
        ?: false

    /**
     * Checks all sixteen constructor values, including expanded, so toggling a row makes it count
     * as changed content.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CookieViewType -> false
        else -> {
            title == other.title &&
                    icon == other.icon &&
                    name == other.name &&
                    host == other.host &&
                    duration == other.duration &&
                    type == other.type &&
                    category == other.category &&
                    description == other.description &&
                    nameLabel == other.nameLabel &&
                    hostLabel == other.hostLabel &&
                    durationLabel == other.durationLabel &&
                    typeLabel == other.typeLabel &&
                    categoryLabel == other.categoryLabel &&
                    descriptionLabel == other.descriptionLabel &&
                    expanded == other.expanded &&
                    expandable == other.expandable
        }
    }

    /**
     * Uses the same fields in the same order as equals, each step multiplying by 31. A null value
     * adds 0 and a boolean adds 1 or 0. For example, title hash h and icon i give 31·h + i after
     * the second step.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (host?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + nameLabel.hashCode()
        result = 31 * result + hostLabel.hashCode()
        result = 31 * result + durationLabel.hashCode()
        result = 31 * result + typeLabel.hashCode()
        result = 31 * result + categoryLabel.hashCode()
        result = 31 * result + descriptionLabel.hashCode()
        result = 31 * result + (if (expanded) 1 else 0)
        result = 31 * result + (if (expandable) 1 else 0)
        return result
    }
}
