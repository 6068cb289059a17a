/*
 * MVP contract for a filters button whose view shows or hides itself and its counter, and takes a
 * click action.
 */
package com.beltera.schedule.api

import com.beltera.ui.base.BaseMvpPresenter

interface FiltersButtonContract {

    interface View {

        fun show()

        fun hide()

        fun setOnClickAction(clickAction: () -> Unit)

        fun showFiltersCounter(counterNumber: Int)

        fun hideFiltersCounter()
    }

    abstract class Presenter : BaseMvpPresenter<View>()
}
