/*
 * Defines the MVP pair for the player settings menu: an abstract presenter built on
 * BaseMvpPresenter over the View interface, and the View calls it makes to render the menu.
 */
package com.beltera.player.settingsmenu

import com.beltera.playback.api.PlayerViewMode
import com.beltera.player.PlayerContract
import com.beltera.player.settingsmenu.adapter.PlayerSettingsViewType
import com.beltera.share.api.ShareApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.ui.base.BaseMvpPresenter
import io.reactivex.rxjava3.core.Flowable

interface PlayerSettingsMenuContract {

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun setupShare(shareApi: ShareApi, homePageDataPresenter: PlayerContract.Parent)
        abstract fun getPlayerSettings()
        /**
         * PlayerSettingsMenu reads this once during list setup, to skip divider lines on TV.
         */
        abstract fun isTv(): Boolean
        abstract fun setKeyMomentsMenuVisibility(isVisible: Boolean)
        /**
         * PlayerSettingsMenu returns this stream unchanged from observeSwitchCheckedChange.
         */
        abstract fun onKeyMomentsSwitchCheckedChange(): Flowable<PlayerSettingsMenuEvent>
        abstract fun setCurrentTile(tile: Tile?)
        abstract var playerViewMode: PlayerViewMode
        abstract var onSettingsMenuAction: (Boolean) -> Unit
        abstract var dispatchOrigin: PlaybackDispatchSource.Origin
    }

    interface View {
        fun setHeader(title: String)
        fun showSettings(items: List<PlayerSettingsViewType>)
        /**
         * PlayerSettingsMenu also calls this itself on close clicks and orientation changes.
         */
        fun hideSettingsMenu()
        fun setTitleVisibility(visible: Boolean)
    }
}
