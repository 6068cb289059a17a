/*
 * Names a list item to target: one a matcher picks, or the focused one.
 */
package com.beltera.tvapp.presentation.homeofsport

sealed interface ItemInListToken {
    data class Matcher(val match: (List<Any>) -> Any?) : ItemInListToken
    object FocusedItem : ItemInListToken
}
