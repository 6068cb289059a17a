package com.beltera.follow.view.sportsshortcuts

import com.beltera.ui.base.BaseMvpPresenter

interface FollowingListContract {
    /**
     * Declares no extra actions; everything comes from the base presenter with an Any view.
     */
    abstract class Presenter : BaseMvpPresenter<Any>()
}
