/*
 * Holds one player sub-menu entry: its label text and its MenuItemType.
 */
package com.beltera.tvapp.presentation.player.view.controls

data class PlayerSubMenuItem(
    val text: String,
    val type: MenuItemType
) {
    enum class MenuItemType {
        SWITCH_EVENT,
        MTA,
        CONNECTION_SUPPORT_TOOL,
        DEV_DIAGNOSTIC_TOOL,
        FIGHT_CARD
    }
}
