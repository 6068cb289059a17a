/*
 * Holds the leaderboard info presenter contract, an MVP presenter whose view type is Any.
 */
package com.beltera.watchparty.implementation.leaderboard.view

import com.beltera.ui.base.BaseMvpPresenter

internal abstract class WatchPartyLeaderboardInfoContract {
    abstract class Presenter : BaseMvpPresenter<Any>()
}
