/*
 * Splits the fight card menu into a presenter and a view. The presenter receives the key moments,
 * the stream offset, the tile and the menu state, and the view only draws rows and swaps between
 * the fight and round lists. The view forwards user actions to the presenter, and the presenter
 * answers through View.
 */
package com.beltera.player.settingsmenu

import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.playback.api.PlayerViewMode
import com.beltera.player.settingsmenu.adapter.PlayerSettingsViewType
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.ui.delegateadapter.ViewType
import io.reactivex.rxjava3.core.Flowable

/**
 * Contract between the key moments (fight card) menu view and its presenter.
 */
interface PlayerKeyMomentsMenuContract {

    /**
     * An abstract class rather than an interface, so that attachView and the view reference come
     * from BaseMvpPresenter.
     */
    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract var dispatchOrigin: PlaybackDispatchSource.Origin
        abstract var playerViewMode: PlayerViewMode

        abstract fun setKeyMoments(keyMoments: List<KeyMoment>)
        abstract fun updateStreamOffset(streamOffset: Long)
        abstract fun setCurrentTile(tile: Tile?)
        abstract fun onMenuShown()
        abstract fun onMenuHide()
        /**
         * Clicks leave the menu as this Flowable stream rather than through callbacks on the view.
         */
        abstract fun observeKeyMomentClickEvents(): Flowable<PlayerKeyMomentMenuEvent>
        /**
         * Called by the view's back button; the presenter then decides whether to call
         * showFighters.
         */
        abstract fun dismissRoundsViewType()
    }

    interface View {
        fun setHeader(title: String)
        fun submitList(items: List<ViewType>)
        fun submitRoundsList(items: List<PlayerSettingsViewType.PlayerRoundsItemViewType>)
        fun showFighters()
        fun showBackButton(isVisible: Boolean)
        fun hideMenu()
    }
}
