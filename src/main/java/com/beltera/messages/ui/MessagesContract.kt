/*
 * Binds the messages view to a presenter base typed on that view.
 */
package com.beltera.messages.ui

import com.beltera.ui.base.BaseMvpPresenter

interface MessagesContract {
    interface View : MessagesView

    abstract class Presenter : BaseMvpPresenter<MessagesContract.View>()
}
