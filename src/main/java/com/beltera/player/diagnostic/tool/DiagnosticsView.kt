/*
 * A diagnostics panel inflates its layout into this LinearLayout and takes playback statistics
 * through the DiagnosticsContract.View callbacks. Text values go straight into their bound
 * TextViews. Buffer, bandwidth and dropped-frame values are each added as a new point on one of
 * three line charts. The init block must configure those charts before any update arrives, because
 * updateChart skips a chart that has no LineData. When the view is detached, it resets the chart
 * library's static job pools through reflection.
 */
package com.beltera.player.diagnostic.tool

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.beltera.extensions.doNothing
import com.beltera.player.diagnostic.tool.databinding.PlaybackDiagnosticViewBinding
import com.beltera.refreshratematching.api.RefreshRateMetrics
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.jobs.ZoomJob
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.ObjectPool
import java.text.NumberFormat
import java.util.Locale

internal class DiagnosticsView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), DiagnosticsContract.View {

    /**
     * Inflating with this view as parent puts the layout's views inside it; the property is
     * declared before init, so the bound views exist when init runs.
     */
    private val binding = PlaybackDiagnosticViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each chart is configured once here, which also gives it the empty LineData that later
     * updates add to.
     */
    init {
        initStatChart(binding.playerStatsSpeedChart)
        initStatChart(binding.playerStatsHealthChart)
        initStatChart(binding.playerFramesDroppedChart)
    }

    fun initStatChart(chart: LineChart) {
        initChart(chart)
    }

    companion object {

        const val BUFFER_LABEL = "Buffered duration: %.2f s"
        const val CONNECTION_SPEED_LABLE = "Bandwidth estimate: "
        const val FRAMES_DROPPED_LABEL = "Frames dropped: "
        /**
         * Formats with US grouping, so 4500000 becomes "4,500,000"; updateProfile then turns the
         * commas into spaces.
         */
        private val BITRATE_FORMAT = NumberFormat.getInstance(Locale.US).apply {
            isGroupingUsed = true
        }
    }

    /**
     * Turns off touch, drag and zoom, draws the x and right axes without labels or grid lines, and
     * hides the left axis and description. The empty LineData set here is what updateChart adds
     * points to.
     */
    fun initChart(chart: LineChart) {
        chart.apply {
            setTouchEnabled(false)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            setPinchZoom(false)
            setBackgroundColor(Color.TRANSPARENT)
            isDragEnabled = false
            description.isEnabled = false
            legend.textColor = Color.WHITE

            xAxis.apply {
                isEnabled = false
                position = XAxis.XAxisPosition.BOTTOM
                isEnabled = true
                setDrawLabels(false)
                setDrawGridLines(false)
                setAvoidFirstLastClipping(true)
            }

            axisRight.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
                isEnabled = true
            }

            axisLeft.isEnabled = false

            data = LineData()
        }
    }

    override fun updateCurrentCdn(cdnName: String) {
        binding.currentCdn.text = cdnName
    }

    override fun updateNanoCDNUsage(isNanoCDNUsed: Boolean) {
        // The label text comes from a string resource picked by the flag; currentCdn is set
        // separately by updateCurrentCdn.
        binding.cdnLabel.text = if (isNanoCDNUsed) context.getString(R.string.nanocdn_label) else context.getString(R.string.cdn_label)
    }

    override fun updateConnectionSpeed(speed: Long) {
        // The raw bits-per-second value is plotted, while the legend shows it converted to Mbit/s.
        updateChart(binding.playerStatsHealthChart, speed.toFloat(), Color.LTGRAY, formatConnectionSpeed(speed))
    }

    override fun updateCurrentProfile(profile: String, bitrate: Int) {
        updateProfile(binding.currentProfile, profile, bitrate)
    }

    override fun updateMaxProfile(profile: String, bitrate: Int) {
        updateProfile(binding.maxProfile, profile, bitrate)
    }

    override fun updateBuffer(bufferedDuration: Double) {
        // A value of 3.456 is plotted as 3.456 and labelled "Buffered duration: 3.46 s".
        updateChart(binding.playerStatsSpeedChart, bufferedDuration.toFloat(), ColorTemplate.getHoloBlue(), String.format(BUFFER_LABEL, bufferedDuration))
    }

    override fun updateHeuristicState(state: String) {
        binding.heuristic.text = state
    }

    override fun updateCurrentManifest(manifest: String) {
        binding.currentManifest.text = manifest
    }

    override fun updateDroppedFrames(droppedFrames: Int) {
        updateChart(binding.playerFramesDroppedChart, droppedFrames.toFloat(), Color.YELLOW, FRAMES_DROPPED_LABEL + droppedFrames)
    }

    @SuppressLint("SetTextI18n")
    fun updateProfile(textView: TextView, profileName: String, bitrate: Int) {
        // For ("HD", 4500000), this gives "HD:  4 500 000".
        textView.text = profileName + ":" + "  " + BITRATE_FORMAT.format(bitrate).replace(",", " ")
    }

    /**
     * Does nothing if the chart has no data. The first call creates the single data set at index 0
     * in the given colour, and later calls reuse it, so later colours are ignored. The label is
     * replaced on every call, so the legend always shows the latest value.
     */
    fun updateChart(targetChart: LineChart, currentFloatValue: Float, chartColor: Int, dataDescription: String) {
        targetChart.data?.run {
            val dataSet = getDataSetByIndex(0) ?: createDataSetForChart(chartColor).also { addDataSet(it) }
            dataSet.label = dataDescription
            // The x value is the number of points already in the set, so points land at 0, 1, 2
            // and so on, one per update.
            addEntry(Entry(dataSet.entryCount.toFloat(), currentFloatValue), 0)
            // The data is told about the change before the chart, so the chart recomputes its
            // bounds from the new entry.
            notifyDataChanged()
            targetChart.notifyDataSetChanged()
            // At most 180 points are visible. The viewport then moves to the current entry count,
            // which equals this set's count because the data holds only one set.
            targetChart.setVisibleXRangeMaximum(180f)
            targetChart.moveViewToX(entryCount.toFloat())
        }
    }

    override fun updateManifestType(mobManifest: String) {
        binding.manifestType.text = mobManifest
    }

    override fun updateRefreshRateMetrics(refreshRateMetrics: RefreshRateMetrics) {
        with(binding) {
            preferredRefreshRate.text = refreshRateMetrics.currentPreferredRefreshRate.toString()
            supportedRefreshRates.text = refreshRateMetrics.supportedRefreshRates.toString()
            currentRefreshRate.text = refreshRateMetrics.currentRefreshRate.toString()
        }
    }

    /**
     * The line is tied to the left axis, which stays hidden, and is drawn with zero width and no
     * circles or values, so only the filled area shows in the chart colour.
     */
    fun createDataSetForChart(chartColor: Int): LineDataSet {
        return LineDataSet(null, "").apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color = chartColor
            setDrawFilled(true)
            setDrawCircles(false)
            lineWidth = 0f
            fillAlpha = 65
            fillColor = chartColor
            setDrawValues(false)
        }
    }

    fun formatConnectionSpeed(bitsPerSecond: Long): String {
        val rate = bitsPerSecond.toFloat()
        // For 12500000 bits/s, this gives 12.5 and returns "Bandwidth estimate: 12.50 Mbit/s".
        val megabitsPerSecond = rate / 1000f / 1000f
        return CONNECTION_SPEED_LABLE + String.format("%.2f Mbit/s", megabitsPerSecond)
    }

    override fun onDetachedFromWindow() {
        // Replaces the chart library's static job pools with fresh ones through reflection
        try {
            // Each new pool has capacity 2 and is seeded with a job that holds null views and
            // transformers.
            MoveViewJob::class.java.getDeclaredField("pool").also { it.isAccessible = true }.set(null, ObjectPool.create(2, MoveViewJob(null, 0f, 0f, null, null)))

            ZoomJob::class.java.getDeclaredField("pool").also { it.isAccessible = true }.set(null, ObjectPool.create(2, ZoomJob(null, 0f, 0f, 0f, 0f, null, null, null)))
        } catch (e: Throwable) {
            doNothing()
        }

        super.onDetachedFromWindow()
    }
}
