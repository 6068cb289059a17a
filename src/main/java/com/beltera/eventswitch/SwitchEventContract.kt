/*
 * Pairs the switch-event view, which takes a state and a click action, with an MVP presenter base.
 */
package com.beltera.eventswitch

import com.beltera.ui.base.BaseMvpPresenter

interface SwitchEventContract {

    interface View {

        fun setState(state: SwitchEventViewState)
        fun setAction(action: () -> Unit)
    }

    abstract class Presenter : BaseMvpPresenter<View>()
}
