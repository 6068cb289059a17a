package com.beltera.follow

import androidx.compose.runtime.internal.StabilityInferred
import com.beltera.ui.base.BaseMvpPresenter

interface AlertsManagementContract {

    /**
     * Presenter base for alerts management; carries no members of its own.
     */
    @StabilityInferred(parameters = 0)
    abstract class Presenter : BaseMvpPresenter<Any>()
}
