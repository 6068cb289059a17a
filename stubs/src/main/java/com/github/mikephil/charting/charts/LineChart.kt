// Stand-in for MPAndroidChart (no registry serves it), with only the members the app calls: a view that draws its
// line data sets as polylines, scaled to the visible x range and the data's y bounds.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * MPAndroidChart also draws axes, labels, grid lines, legend, description, value circles and value
 * text, and answers touch gestures; here those settings are stored but never read, and only the
 * line and its optional fill are drawn.
 */
class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    var isDragEnabled: Boolean = true
    var data: LineData? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var touchEnabled = true
    private var scaleEnabled = true
    private var drawGridBackground = false
    private var pinchZoom = false
    private var visibleXRangeMaximum = Float.MAX_VALUE
    private var lowestVisibleX = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
    }

    fun setDrawGridBackground(enabled: Boolean) {
        drawGridBackground = enabled
    }

    fun setPinchZoom(enabled: Boolean) {
        pinchZoom = enabled
    }

    fun setVisibleXRangeMaximum(maxXRange: Float) {
        visibleXRangeMaximum = maxXRange
        invalidate()
    }

    /** Scrolls so that xValue is the right edge of the visible range. */
    fun moveViewToX(xValue: Float) {
        // MPAndroidChart moves the viewport's left edge to xValue instead, so the same call shows
        // a different window there.
        lowestVisibleX = maxOf(0f, xValue - visibleXRangeMaximum)
        invalidate()
    }

    fun notifyDataSetChanged() {
        data?.notifyDataChanged()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineData = data ?: return
        val xRange = minOf(visibleXRangeMaximum, lineData.xMax - lowestVisibleX).coerceAtLeast(1f)
        val yRange = (lineData.yMax - minOf(0f, lineData.yMin)).coerceAtLeast(1f)
        lineData.dataSets.forEach { drawDataSet(canvas, it, xRange, yRange, minOf(0f, lineData.yMin)) }
    }

    private fun drawDataSet(canvas: Canvas, dataSet: LineDataSet, xRange: Float, yRange: Float, yBase: Float) {
        val points = dataSet.entries.filter { it.x >= lowestVisibleX && it.x <= lowestVisibleX + xRange }
        if (points.isEmpty()) return
        val path = Path()
        points.forEachIndexed { index, entry ->
            val x = (entry.x - lowestVisibleX) / xRange * width
            val y = height - (entry.y - yBase) / yRange * height
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        if (dataSet.isDrawFilledEnabled) {
            val fill = Path(path).apply {
                lineTo((points.last().x - lowestVisibleX) / xRange * width, height.toFloat())
                lineTo((points.first().x - lowestVisibleX) / xRange * width, height.toFloat())
                close()
            }
            paint.style = Paint.Style.FILL
            paint.color = dataSet.fillColor
            paint.alpha = dataSet.fillAlpha
            canvas.drawPath(fill, paint)
        }
        paint.style = Paint.Style.STROKE
        paint.color = dataSet.color
        paint.strokeWidth = dataSet.lineWidth
        canvas.drawPath(path, paint)
    }
}
