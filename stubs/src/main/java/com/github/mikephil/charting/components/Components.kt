// Stand-in for MPAndroidChart (no registry serves it), with only the members the app calls: chart components that
// hold the settings the chart reads when it draws.
package com.github.mikephil.charting.components

import android.graphics.Color

abstract class ComponentBase {
    var isEnabled: Boolean = true
    var textColor: Int = Color.BLACK
}

class Description : ComponentBase()

class Legend : ComponentBase()

abstract class AxisBase : ComponentBase() {
    var isDrawLabelsEnabled: Boolean = true
        private set
    var isDrawGridLinesEnabled: Boolean = true
        private set

    fun setDrawLabels(enabled: Boolean) {
        isDrawLabelsEnabled = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }
}

class XAxis : AxisBase() {
    var position: XAxisPosition = XAxisPosition.TOP
    var isAvoidFirstLastClippingEnabled: Boolean = false
        private set

    fun setAvoidFirstLastClipping(enabled: Boolean) {
        isAvoidFirstLastClippingEnabled = enabled
    }

    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }
}

class YAxis(val axisDependency: AxisDependency) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}
