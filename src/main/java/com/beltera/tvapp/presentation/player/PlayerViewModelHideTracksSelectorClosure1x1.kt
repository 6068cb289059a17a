/*
 * Predicate that returns true only for sub-menu items of type MTA and false for every other type.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.tvapp.presentation.player.view.controls.PlayerSubMenuItem

internal object PlayerViewModelHideTracksSelectorClosure1x1 : (PlayerSubMenuItem) -> Boolean {

    override fun invoke(subMenuItem: PlayerSubMenuItem) = subMenuItem.type == PlayerSubMenuItem.MenuItemType.MTA
}
