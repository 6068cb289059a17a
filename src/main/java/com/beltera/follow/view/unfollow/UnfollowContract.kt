/*
 * Defines an abstract presenter over views typed Any, which a factory builds from a followable and
 * two nullable strings.
 */
package com.beltera.follow.view.unfollow


import com.beltera.follow.api.model.Followable
import com.beltera.ui.base.BaseMvpPresenter

class UnfollowContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        interface Factory {
            fun create(follow: Followable, viewOrigin: String?, sourceName: String?): Presenter
        }
    }
}
