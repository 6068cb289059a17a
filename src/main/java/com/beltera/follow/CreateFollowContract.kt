/*
 * Defines a create-follow presenter that its factory builds from an event id and an optional
 * source name.
 */
package com.beltera.follow

import com.beltera.ui.base.BaseMvpPresenter

interface CreateFollowContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun detach()

        interface Factory {
            fun create(eventId: String, sourceName: String?): Presenter
        }
    }
}
