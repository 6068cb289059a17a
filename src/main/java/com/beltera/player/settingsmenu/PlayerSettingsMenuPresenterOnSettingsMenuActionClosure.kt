package com.beltera.player.settingsmenu

/**
 * Accepts the menu-items-available flag and discards it; invoking it does nothing.
 */
object PlayerSettingsMenuPresenterOnSettingsMenuActionClosure : (Boolean) -> Unit {
    override fun invoke(menuItemsAvailable: Boolean) {
        // do nothing
    }
}
