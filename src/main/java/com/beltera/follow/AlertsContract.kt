/*
 * Defines an alerts presenter that its factory builds from a followable, a view origin and an
 * optional source name.
 */
package com.beltera.follow

import com.beltera.follow.api.model.Followable
import com.beltera.ui.base.BaseMvpPresenter

interface AlertsContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun detach()

        interface Factory {
            fun create(followable: Followable, viewOrigin: String, sourceName: String?): Presenter
        }
    }
}
