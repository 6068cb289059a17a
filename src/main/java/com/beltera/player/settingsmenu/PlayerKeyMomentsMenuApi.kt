/*
 * Exposes the key moments menu to other code: its presenter, the view itself, opening the menu and
 * feeding it the event's key moments.
 */
package com.beltera.player.settingsmenu

import com.beltera.keymoments.api.model.KeyMoment

/**
 * Public interface to access the [PlayerKeyMomentsMenu].
 */
interface PlayerKeyMomentsMenuApi {

    val presenter: PlayerKeyMomentsMenuContract.Presenter

    val view: PlayerKeyMomentsMenu

    fun showMenu()

    fun setCurrentKeyMoments(keyMoments: List<KeyMoment>)
}
