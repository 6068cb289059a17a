package com.beltera.follow.api.button

import com.beltera.ui.base.BaseMvpPresenter

interface FollowButtonContract {

    /**
     * Generic view type is Any, so both button classes can attach to the same presenter type.
     */
    abstract class Presenter : BaseMvpPresenter<Any>()
}
