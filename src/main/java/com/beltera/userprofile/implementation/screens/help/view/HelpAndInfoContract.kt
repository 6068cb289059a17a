/*
 * Names the help screen's abstract presenter, whose view type is Any.
 */
package com.beltera.userprofile.implementation.screens.help.view

import com.beltera.ui.base.BaseMvpPresenter

class HelpAndInfoContract {
    abstract class Presenter : BaseMvpPresenter<Any>()
}
