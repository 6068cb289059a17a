/*
 * Binds a view that shows or hides watermarks to a presenter that starts on protected streams and
 * reports whether the view needs rebuilding.
 */
package com.beltera.watermark.visible

import com.beltera.ui.base.BaseMvpPresenter

interface VisibleWatermarkContract {
    interface View {
        fun showWatermark(watermark: VisibleWatermark)
        fun hideWatermark()
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun onProtectedStreamStart(specification: VisibleWatermarkSpecification)
        abstract fun isViewReinitializeNeeded(): Boolean
    }
}
