// Stand-in for MPAndroidChart (no registry serves it), with only the members the app calls: line data sets of
// (x, y) entries and the bounds the chart scales them to.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis

open class Entry(val x: Float, val y: Float)

class LineDataSet(entries: List<Entry>?, var label: String) {
    val entries: MutableList<Entry> = entries.orEmpty().toMutableList()
    var axisDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT
    var color: Int = Color.rgb(140, 234, 255)
    var lineWidth: Float = 1f
    var fillAlpha: Int = 85
    var fillColor: Int = Color.rgb(140, 234, 255)
    var isDrawFilledEnabled: Boolean = false
        private set
    var isDrawCirclesEnabled: Boolean = true
        private set
    var isDrawValuesEnabled: Boolean = true
        private set

    val entryCount: Int get() = entries.size

    fun addEntry(entry: Entry) {
        entries.add(entry)
    }

    fun setDrawFilled(filled: Boolean) {
        isDrawFilledEnabled = filled
    }

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}

class LineData {
    val dataSets: MutableList<LineDataSet> = mutableListOf()
    var xMin: Float = 0f
        private set
    var xMax: Float = 0f
        private set
    var yMin: Float = 0f
        private set
    var yMax: Float = 0f
        private set

    val entryCount: Int get() = dataSets.sumOf { it.entryCount }

    fun getDataSetByIndex(index: Int): LineDataSet? = dataSets.getOrNull(index)

    fun addDataSet(dataSet: LineDataSet) {
        dataSets.add(dataSet)
        notifyDataChanged()
    }

    /**
     * Unlike MPAndroidChart, which widens the bounds for the new entry as it adds it, this leaves
     * xMin to yMax unchanged until notifyDataChanged runs.
     */
    fun addEntry(entry: Entry, dataSetIndex: Int) {
        dataSets.getOrNull(dataSetIndex)?.addEntry(entry)
    }

    fun notifyDataChanged() {
        val entries = dataSets.flatMap { it.entries }
        xMin = entries.minOfOrNull { it.x } ?: 0f
        xMax = entries.maxOfOrNull { it.x } ?: 0f
        yMin = entries.minOfOrNull { it.y } ?: 0f
        yMax = entries.maxOfOrNull { it.y } ?: 0f
    }
}
