/*
 * Sets a grid item's layout width so the chosen number of columns, with fixed gaps between them,
 * fills the screen width minus the parent's horizontal padding.
 */
package com.beltera.design

import android.content.res.Configuration
import android.view.ViewGroup

class GridItemWidthHelper(val itemHorizontalPadding: Int, val portraitColumnNumber: Int, val landscapeColumnNumber: Int) {
    fun applyWidth(layoutParams: ViewGroup.LayoutParams, parent: ViewGroup, orientation: Int, screenWidth: Int) {
        val parentHorizontalPadding = parent.paddingLeft + parent.paddingRight

        // Any orientation other than portrait uses the landscape count. For example, a 1080 screen
        // with 40 padding, a 20 gap and 3 columns gives (1080 - 40 - 40) / 3 = 333, with any
        // remainder dropped.
        layoutParams.width = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> screenWidth - parentHorizontalPadding - itemHorizontalPadding * (portraitColumnNumber - 1)
            else -> screenWidth - parentHorizontalPadding - itemHorizontalPadding * (landscapeColumnNumber - 1)
        } / when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> portraitColumnNumber
            else -> landscapeColumnNumber
        }
    }
}
