/*
 * Defines an alerts management presenter that handles edit menu clicks and shows the edit button.
 */
package com.beltera.follow

import android.view.MenuItem
import com.beltera.ui.base.BaseMvpPresenter

interface AlertsManagementContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onEditMenuItemClick(item: MenuItem): Boolean

        abstract fun showAlertsManagementEditButton()
    }
}
