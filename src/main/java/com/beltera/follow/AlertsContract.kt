package com.beltera.follow

import androidx.compose.runtime.internal.StabilityInferred
import com.beltera.ui.base.BaseMvpPresenter

interface AlertsContract {

    /**
     * Abstract base with a view type of Any; screens bind it through the nested Factory.
     */
    @StabilityInferred(parameters = 0)
    abstract class Presenter : BaseMvpPresenter<Any>() {
        interface Factory
    }
}
