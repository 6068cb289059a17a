/*
 * Copies a view's margins into the given Rect, or zeros when its layout params carry none, so a
 * Rect reused from an earlier view never keeps old values.
 */
package com.beltera.ui.horizontalstickydecoration.calculator

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

internal class HorizontalStickyDimensionCalculator {

    fun initMargins(margins: Rect, view: View) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            margins.set(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        } else {
            margins.set(0, 0, 0, 0)
        }
    }
}
