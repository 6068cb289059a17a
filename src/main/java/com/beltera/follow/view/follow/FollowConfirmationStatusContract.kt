/*
 * Declares an abstract presenter for this screen, plus a factory that builds one from a followable
 * and an optional view origin and source name.
 */
package com.beltera.follow.view.follow

import com.beltera.follow.api.model.Followable
import com.beltera.ui.base.BaseMvpPresenter

interface FollowConfirmationStatusContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        /**
         * The fragment calls this from onDestroyView, before its superclass call.
         */
        abstract fun onViewDestroyed()

        interface Factory {
            fun create(follow: Followable, viewOrigin: String?, sourceName: String?): Presenter
        }
    }
}
