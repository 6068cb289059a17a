/*
 * Pairs an ad overlay view, which shows, hides and labels ad duration and count, with an abstract
 * presenter.
 */
package com.beltera.player.controls

import com.beltera.ui.base.BaseMvpPresenter

interface DaznPlayerOverlayContract {
    interface View {
        fun hideAdUi()
        fun showAdUi()
        fun setAdDurationText(text: String)
        fun setAdCountText(text: String)
    }

    abstract class Presenter : BaseMvpPresenter<View>()
}
