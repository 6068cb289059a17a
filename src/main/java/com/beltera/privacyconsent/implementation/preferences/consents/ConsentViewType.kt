/*
 * Models one plain consent row for the consents list, with the same fields and diff rules as the
 * user-profile row but a different view type, so each renders through its own delegate. Every
 * lateinit field needs a value before the item is compared, hashed or printed. The adapter reads
 * title for identity and the other display fields for content; the click lambdas carry behaviour
 * only.
 */
package com.beltera.privacyconsent.implementation.preferences.consents

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

class ConsentViewType : ViewType {

    lateinit var title: String
    lateinit var description: String
    lateinit var cookieLinkText: String

    var icon: Int = 0
    var expanded: Boolean = false
    var accepted: Boolean = false
    var showCookieLink: Boolean = false
    var showToggle: Boolean = false
    var showStatusDescription: Boolean = false

    lateinit var statusDescription: String
    lateinit var onToggleClick: () -> Unit
    lateinit var onExpandClick: () -> Unit
    lateinit var onCookieLinkClick: () -> Unit

    override val viewType: Int get() = AdapterContentType.PRIVACY_CONSENT_PREFERENCES_CONSENT_ITEM.ordinal

    /**
     * The type check comes first, so this row and a user-profile row with the same title are never
     * treated as the same item.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean {
        return if (newItem is ConsentViewType) {
            title == newItem.title
        } else {
            false
        }
    }

    /**
     * Checks identity, then type, then each display field in turn, returning at the first
     * mismatch; callbacks are never compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentViewType) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (cookieLinkText != other.cookieLinkText) return false
        if (icon != other.icon) return false
        if (expanded != other.expanded) return false
        if (accepted != other.accepted) return false
        if (showCookieLink != other.showCookieLink) return false
        if (showToggle != other.showToggle) return false
        if (statusDescription != other.statusDescription) return false
        return showStatusDescription == other.showStatusDescription
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + cookieLinkText.hashCode()
        result = 31 * result + icon
        result = 31 * result + (if (expanded) 1 else 0)
        result = 31 * result + (if (accepted) 1 else 0)
        result = 31 * result + (if (showCookieLink) 1 else 0)
        result = 31 * result + (if (showToggle) 1 else 0)
        result = 31 * result + statusDescription.hashCode()
        // showStatusDescription is added last with no further multiplication, so toggling it alone
        // moves the hash by exactly 1.
        result = 31 * result + (if (showStatusDescription) 1 else 0)
        return result
    }

    /**
     * Reading an unset lateinit field here throws instead of printing a placeholder.
     */
    override fun toString(): String {
        return "ConsentViewType(" +
                "title=$title, " +
                "description=$description, " +
                "cookieLinkText=$cookieLinkText, " +
                "icon=$icon, " +
                "expanded=$expanded, " +
                "accepted=$accepted, " +
                "showCookieLink=$showCookieLink, " +
                "showToggle=$showToggle, " +
                "statusDescription=$statusDescription, " +
                "showStatusDescription=$showStatusDescription)"
    }


}
