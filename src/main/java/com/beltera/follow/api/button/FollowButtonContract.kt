/*
 * Defines the presenter that both follow button views drive. Its view type is Any, and the views
 * supply the origin, the followed item and lifecycle calls.
 */
package com.beltera.follow.api.button

import com.beltera.follow.api.model.Followable
import com.beltera.ui.base.BaseMvpPresenter

interface FollowButtonContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {

        abstract fun storeOrigin(viewOrigin: FollowButtonViewOrigin)

        abstract fun onViewBound()

        abstract fun setFollow(follow: Followable)

        abstract fun setParentOrigin(parentViewOrigin: String)

        abstract fun onFollowBind()

        abstract fun setIdle()
    }
}
