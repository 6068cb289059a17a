/*
 * Binds the subscription screen's view to its presenter, and adds a factory that builds a
 * presenter for a given view.
 */
package com.beltera.myaccount.subscription

import com.beltera.ui.base.BasePresenter
import com.beltera.ui.base.BasePresenterFactory
import com.beltera.ui.base.BaseView
import com.beltera.ui.base.BaseViewFactory

interface  MyAccountSubscriptionContract {

    interface View : BaseView, BaseViewFactory

    interface Presenter : BasePresenter<View> {

        interface Factory : BasePresenterFactory<View, Presenter>
    }
}
