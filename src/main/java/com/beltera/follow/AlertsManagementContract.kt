package com.beltera.follow

import android.view.MenuItem
import androidx.compose.runtime.internal.StabilityInferred
import com.beltera.ui.base.BaseMvpPresenter

interface AlertsManagementContract {

    /**
     * Presenter base for alerts management; carries no members of its own.
     */
    @StabilityInferred(parameters = 0)
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onEditMenuItemClick(item: MenuItem): Boolean

        abstract fun showAlertsManagementEditButton()
    }
}
