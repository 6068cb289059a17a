/*
 * Defines a follow presenter that its factory builds from a dialog origin. Its view combines the
 * messages view contract and the connection error view contract.
 */
package com.beltera.follow

import com.beltera.messages.ui.MessagesContract
import com.beltera.offlinestate.api.connectionerror.ConnectionErrorContract
import com.beltera.follow.view.FollowDialogOrigin
import com.beltera.ui.base.BaseMvpPresenter

interface FollowContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun destroy()

        interface Factory {
            fun create(origin: FollowDialogOrigin): Presenter
        }
    }

    interface View: MessagesContract.View, ConnectionErrorContract.View
}
