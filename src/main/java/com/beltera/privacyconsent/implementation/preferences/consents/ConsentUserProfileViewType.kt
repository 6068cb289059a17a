/*
 * Holds the display state of the user-profile consent row in a delegate adapter list, tagged with
 * an enum ordinal so the list can pick its renderer. Callers must set every lateinit field before
 * the item reaches the adapter, because identity checks, equality, hashing and toString all read
 * them and throw on an unset one. Diffing treats the title as identity and all display fields as
 * content, leaving the three click callbacks out.
 */
package com.beltera.privacyconsent.implementation.preferences.consents

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

class ConsentUserProfileViewType : ViewType {

    /**
     * The title is the row's identity in areItemsTheSame, so two items with the same title count
     * as the same row even if every other field differs.
     */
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
    /**
     * The callbacks are left out of equals, hashCode and toString, so replacing only a lambda does
     * not mark the row as changed.
     */
    lateinit var onToggleClick: () -> Unit
    lateinit var onExpandClick: () -> Unit
    lateinit var onCookieLinkClick: () -> Unit

    /**
     * The same enum entry keys ConsentUserProfileDelegateAdapter in ConsentsDelegateAdapter.
     */
    override val viewType: Int get() = AdapterContentType.PRIVACY_CONSENT_PREFERENCES_CONSENT_USER_PROFILE_ITEM.ordinal

    override fun areItemsTheSame(newItem: ViewType): Boolean {
        return if (newItem is ConsentUserProfileViewType) {
            title == newItem.title
        } else {
            false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentUserProfileViewType) return false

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
        // Each boolean adds 1 or 0 before later multiplications by 31, and Int overflow wraps
        // silently; for example, flipping accepted changes the hash by 31^4 = 923521, because four
        // more steps follow it.
        result = 31 * result + (if (expanded) 1 else 0)
        result = 31 * result + (if (accepted) 1 else 0)
        result = 31 * result + (if (showCookieLink) 1 else 0)
        result = 31 * result + (if (showToggle) 1 else 0)
        result = 31 * result + statusDescription.hashCode()
        result = 31 * result + (if (showStatusDescription) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ConsentUserProfileViewType(" +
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
