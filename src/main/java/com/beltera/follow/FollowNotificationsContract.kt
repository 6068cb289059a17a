package com.beltera.follow

import com.beltera.ui.base.BaseMvpPresenter

interface FollowNotificationsContract {

    /**
     * Presenter base for follow notifications, with an empty Factory marker.
     */
    abstract class Presenter : BaseMvpPresenter<Any>() {
        interface Factory
    }
}
