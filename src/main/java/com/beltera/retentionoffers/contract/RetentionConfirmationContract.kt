/*
 * Groups the confirmation screen's abstract presenter, typed on Any, with an empty factory
 * interface nested inside it.
 */
package com.beltera.retentionoffers.contract

import com.beltera.ui.base.BaseMvpPresenter

class RetentionConfirmationContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        interface RetentionConfirmationFactory {
        }
    }
}
