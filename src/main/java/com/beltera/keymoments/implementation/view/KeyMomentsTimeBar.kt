/*
 * Extends the player's DefaultTimeBar so that key-moment markers are painted over the normal bar
 * and taps on them go to a presenter instead of starting a scrub. Once init supplies the presenter
 * and a markers controller, onDraw hands the canvas to the presenter. updateKeyMoments then has
 * the controller paint markers using geometry from dimensionsInfo and passes the drawn markers
 * back for tooltips. Duration and position are mirrored locally because that geometry needs them.
 */
package com.beltera.keymoments.implementation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.beltera.keymoments.R
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.implementation.view.marker.DimensionsInfo
import com.beltera.keymoments.implementation.view.marker.MarkersControllerApi
import com.beltera.keymoments.implementation.view.marker.PaintCanvasInfo
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar

/**
 * Player time bar that draws key moment markers over the progress bar and reports marker taps to
 * its presenter. [init] must be called before the first draw.
 */
class KeyMomentsTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DefaultTimeBar(context, attrs, defStyleAttr), KeyMomentsTimeBarContract.View {

    /**
     * This is set only in init, together with markersController, and every read here sits behind a
     * non-null controller check, so it is never read uninitialised.
     */
    lateinit var presenter: KeyMomentsTimeBarContract.Presenter
        private set
    /**
     * While this is null, the view behaves as a plain DefaultTimeBar: nothing extra is drawn,
     * touches scrub normally and playhead checks answer false.
     */
    private var markersController: MarkersControllerApi? = null
    /**
     * These hold copies of the last setDuration and setPosition values for marker geometry, and
     * both stay zero until the player reports them.
     */
    private var streamDuration = 0L
    private var streamPosition = 0L

    private val barHeight = resources.getDimensionPixelSize(R.dimen.keymoments_default_bar_height)
    /**
     * Half the dragged scrubber size in whole pixels, used as an inset on each side of the marker
     * area; for example, a 16 dp size at density 2.0 would give 16.
     */
    private val scrubberPadding = (DEFAULT_SCRUBBER_DRAGGED_SIZE_DP * resources.displayMetrics.density / 2).toInt()
    /**
     * These paints are built once and reused every frame: the secondary paint is the white fill at
     * reduced alpha, and the selection paint is a white outline.
     */
    private val paintCanvasInfo = PaintCanvasInfo(
        outerPaint = fillPaint(R.color.colorWhite),
        outerSecondaryPaint = fillPaint(R.color.colorWhite).apply { alpha = SECONDARY_ALPHA },
        selectionPaint = fillPaint(R.color.colorWhite).apply {
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.keymoments_selection_line_width)
        },
        innerPaint = fillPaint(R.color.colorTarmac90)
    )

    /**
     * Each call adds another scrub listener, so a second init would report each scrub start twice.
     */
    fun init(presenter: KeyMomentsTimeBarContract.Presenter, markersController: MarkersControllerApi) {
        this.presenter = presenter
        this.markersController = markersController
        if (!isInEditMode) {
            presenter.attachView(this)
        }
        addListener(object : TimeBar.OnScrubListener {
            // Only the start of a scrub is reported, and moves and stops are ignored.
            override fun onScrubStart(timeBar: TimeBar, position: Long) = presenter.onPlayHeadChange()
            override fun onScrubMove(timeBar: TimeBar, position: Long) = Unit
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) = Unit
        })
    }

    /**
     * Here and in setPosition, super runs first so the bar updates as usual, and the value is then
     * kept for dimensionsInfo.
     */
    override fun setDuration(duration: Long) {
        super.setDuration(duration)
        streamDuration = duration
    }

    override fun setPosition(position: Long) {
        super.setPosition(position)
        streamPosition = position
    }

    /**
     * The base bar is drawn first so that markers land on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (markersController != null) {
            presenter.onDraw(canvas, streamDuration)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val controller = markersController
        val marker = controller?.findMarkerByPositionX(event.x.toInt())
        // Touches that miss every marker, or that come before init, fall back to normal scrubbing.
        if (controller == null || marker == null) return super.onTouchEvent(event)
        // Every event over a marker is consumed, so no scrub starts there, and only the lift fires
        // the click, passing the marker's centre x, its key moment ids and whether it lies before
        // the playhead.
        if (event.action == MotionEvent.ACTION_UP) {
            presenter.onMarkerClick(marker.middleXPosition, marker.keyMomentsIds, controller.isBeforePlayHead(marker))
        }
        return true
    }

    /**
     * Detaching is skipped when init never ran or the presenter has no view, and it happens before
     * super tears the view down.
     */
    override fun onDetachedFromWindow() {
        if (markersController != null && presenter.viewExists()) {
            presenter.detachView()
        }
        super.onDetachedFromWindow()
    }

    override fun setTimebarColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        setPlayedColor(color)
        setScrubberColor(color)
    }

    /**
     * Markers are drawn before their list is read, so the tooltips follow this frame's markers,
     * and without a controller the call does nothing.
     */
    override fun updateKeyMoments(canvas: Canvas, keyMoments: List<KeyMoment>, streamOffset: Long) {
        val controller = markersController ?: return
        controller.drawMarkers(canvas, dimensionsInfo(), keyMoments, paintCanvasInfo, streamOffset)
        presenter.updateTooltips(controller.markers)
    }

    override fun isBeforePlayHead(position: Long): Boolean = markersController?.isBeforePlayHead(position) ?: false

    override fun isWithinPlayHead(position: Long): Boolean = markersController?.isWithinPlayHead(position) ?: false

    /**
     * This is rebuilt on every draw so that the view size, padding, duration and position are
     * current.
     */
    private fun dimensionsInfo(): DimensionsInfo {
        // The bar is centred with integer maths: height 48 and barHeight 4 give rectTop 22 and
        // rectBottom 26, and with width 1080, no padding and inset 24, timeBarWidth is 1032
        // starting at x 24.
        val rectTop = (height - barHeight) / 2
        return DimensionsInfo(
            middleOfTimeBar = height / 2f,
            rectTop = rectTop,
            rectBottom = rectTop + barHeight,
            circleBorderRadius = resources.getDimension(R.dimen.keymoments_default_circle_border_size),
            circleRadius = resources.getDimension(R.dimen.keymoments_marker_circle_radius),
            defaultRectBorderSize = resources.getDimensionPixelSize(R.dimen.keymoments_default_rect_border_size),
            dividerWidth = resources.getDimensionPixelSize(R.dimen.keymoments_marker_divider_width),
            minMergeMarkerWidth = resources.getDimensionPixelSize(R.dimen.keymoments_default_merge_width),
            touchAreaOffset = resources.getDimensionPixelSize(R.dimen.keymoments_touch_area_offset),
            timeBarWidth = width - paddingLeft - paddingRight - 2 * scrubberPadding,
            barMargin = paddingLeft + scrubberPadding,
            streamDuration = streamDuration,
            streamPosition = streamPosition
        )
    }

    private fun fillPaint(colorRes: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, colorRes)
        style = Paint.Style.FILL
    }

    private companion object {
        /**
         * Alpha runs from 0 to 255, so 128 draws at about half opacity.
         */
        const val SECONDARY_ALPHA = 128
    }
}
