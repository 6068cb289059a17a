/*
 * Says whether a screen has a side menu; Yes carries its visible and opened flags and a callback
 * that sets visibility.
 */
package com.beltera.tvapp.presentation.homeofsport

sealed interface WithSideMenu {
    object No : WithSideMenu

    data class Yes(
        val isMenuVisible: Boolean,
        val isMenuOpened: Boolean,
        val toggleMenuVisibility: (value: Boolean) -> Unit
    ) : WithSideMenu
}
