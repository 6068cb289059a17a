/*
 * Pairs the tooltip container's presenter and view: the presenter works out a horizontal offset
 * and hands it back through setPosition.
 */
package com.beltera.keymoments.implementation.view

import com.beltera.ui.base.BaseMvpPresenter

interface TooltipContainerContract {

    abstract class Presenter : BaseMvpPresenter<View>() {

        abstract fun setTooltipPosition(position: Float)
        abstract fun onLayoutChange(containerWidth: Int, tooltipWidth: Int)
    }

    interface View {

        fun setPosition(position: Float)
    }
}
