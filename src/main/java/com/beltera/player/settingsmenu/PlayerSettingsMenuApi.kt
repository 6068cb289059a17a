package com.beltera.player.settingsmenu

import io.reactivex.rxjava3.core.Flowable

/**
 * Public interface to access the [PlayerSettingsMenu].
 */
interface PlayerSettingsMenuApi {

    /**
     * The same presenter the menu was given in init.
     */
    val presenter: PlayerSettingsMenuContract.Presenter
    /**
     * Gives access to the menu as an Android view so callers can add it to a layout.
     */
    fun getView(): PlayerSettingsMenu

    /**
     * Request focus on first [PlayerSettingsMenu] item.
     */
    fun focus()

    /**
     * Observe state of [PlayerSettingsMenu] key moments switch.
     */
    fun observeSwitchCheckedChange(): Flowable<PlayerSettingsMenuEvent>

    /**
     * Adjust layout to device orientation. Should be called when device orientation changes.
     */
    fun onConfigurationChange(landscape: Boolean)
}
