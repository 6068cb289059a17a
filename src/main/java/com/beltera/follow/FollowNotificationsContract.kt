/*
 * Defines a follow notifications presenter that its factory builds from an array of favourites,
 * with an abstract destroy.
 */
package com.beltera.follow

import com.beltera.favourites.api.model.Favourite
import com.beltera.ui.base.BaseMvpPresenter

interface FollowNotificationsContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun destroy()

        interface Factory {
            fun create(favourites: Array<Favourite>): Presenter
        }
    }
}
