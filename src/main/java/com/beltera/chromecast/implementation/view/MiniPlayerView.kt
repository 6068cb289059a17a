/*
 * Renders the Chromecast mini player: a controller layout with progress bar, time labels, live
 * indicator and track selector, plus a header chosen by the viewType attribute and inflated into
 * the controller's header container. Every constructor ends in the four-argument init, which fills
 * in a default style attribute and style resource. Callers drive the view through the
 * MiniPlayerContract.View methods. Header controls are reached through headerBinding, and
 * everything else through binding.
 */
package com.beltera.chromecast.implementation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.beltera.chromecast.api.ChromecastProxyApi
import com.beltera.chromecast.implementation.R
import com.beltera.chromecast.implementation.databinding.MiniPlayerControllerBinding
import com.beltera.extensions.doNothing
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.google.android.exoplayer2.ui.TimeBar

class MiniPlayerView : ConstraintLayout, MiniPlayerContract.View {

    /**
     * Property initializers run after the super constructor and before any constructor body, so
     * this layout and its header container already exist when init inflates the header into it.
     */
    private val binding: MiniPlayerControllerBinding = MiniPlayerControllerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds this default only until init replaces it with the value read from the styled
     * attributes.
     */
    private var type: MiniPlayerType = MiniPlayerType.REGULAR

    /**
     * Runs from performClick before the superclass click handling; it is a no-op until a caller
     * assigns one.
     */
    override var performClickListener: () -> Unit
        = { doNothing() }

    /**
     * Set in init from every constructor; reading it before init has run would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var headerBinding: AbstractMiniPlayerHeader

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun init(context: Context) {
        init(context, null)
    }

    /**
     * A missing defStyleAttr falls back to the miniPlayerViewStyle theme attribute.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        init(context, attrs, R.attr.miniPlayerViewStyle)
    }

    /**
     * A missing style resource falls back to the widget style, which is used when defStyleAttr is
     * 0 or not set in the theme, so viewType can come from there when the layout XML omits it.
     */
    private fun init(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) {
        init(context, attrs, defStyleAttr, R.style.DAZN_Widget_DaznMiniPlayerView)
    }

    private fun init(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MiniPlayerView, defStyleAttr, defStyleRes)

        // The type must be read before recycle, since a recycled TypedArray must not be used
        // again.
        type = MiniPlayerType.fromTypedArray(typedArray)

        typedArray.recycle()

        // The inflate call attaches the header inside miniPlayerHeaderContainer, and the returned
        // header is kept so the setters below can reach its controls.
        headerBinding = type.inflateHeader(LayoutInflater.from(context), binding.miniPlayerHeaderContainer)

        // These params are set in code during construction; a parent that adds the view with its
        // own params replaces them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorTarmac90))
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A click is fired on release only, so a gesture that is taken away does not notify
        // performClickListener.
        if (event?.action == MotionEvent.ACTION_UP) {
            performClick()
        }

        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        // The listener runs before super.performClick, so it fires whether or not an
        // OnClickListener is set.
        performClickListener()

        return super.performClick()
    }

    override fun setOnScrubListener(listener: TimeBar.OnScrubListener) {
        // Each call adds one more scrub listener to the time bar rather than replacing the earlier
        // ones.
        binding.chromecastProgress.addListener(listener)
    }

    override fun setUpMediaRouteButton(chromecastProxyApi: ChromecastProxyApi) {
        chromecastProxyApi.setUpMediaRouteButton(context.applicationContext, headerBinding.chromecastIcon)
    }

    override fun setCloseAction(action: () -> Unit) {
        headerBinding.setCloseAction(action)
    }

    override fun setChromecastName(deviceName: String) {
        headerBinding.setDeviceName(deviceName)
    }

    /**
     * Unlike setVodLiveStyle, this turns off live progress and leaves the live indicator icon as
     * it was.
     */
    override fun setWhiteStyle() {
        binding.chromecastProgress.showLiveProgress(false)
    }

    override fun setVodLiveStyle() {
        binding.chromecastProgress.showLiveProgress(false)
        // VOD-live shows the back-to-live icon, while setLiveStyle shows the plain live icon with
        // live progress on.
        binding.chromecastLiveIndicatorIcon.setImageResource(R.drawable.playback_controls_back_to_live_icon_indicator)
    }

    override fun setLiveStyle() {
        binding.chromecastProgress.showLiveProgress(true)
        binding.chromecastLiveIndicatorIcon.setImageResource(R.drawable.playback_controls_live_icon_indicator)
    }

    override fun setLiveText(text: String) {
        binding.chromecastLiveIndicatorText.text = text
    }

    /**
     * Read from resources, so the value follows the resource qualifiers of the current
     * configuration, as isTV does.
     */
    override fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.isTablet)
    }

    override fun isTV(): Boolean {
        return resources.getBoolean(R.bool.isTV)
    }

    override fun setForwardButtonVisibility(visibility: Int) {
        headerBinding.chromecastFfwd.visibility = visibility
    }

    override fun setBackButtonVisibility(visibility: Int) {
        headerBinding.chromecastRew.visibility = visibility
    }

    override fun setRestartButtonVisibility(visibility: Int) {
        // restart is nullable on the header, so for a header without it, this call and
        // setOnReplayButtonAction do nothing.
        headerBinding.restart?.visibility = visibility
    }

    override fun setOnReplayButtonAction(action: () -> Unit) {
        headerBinding.restart?.setOnClickListener { action.invoke() }
    }

    override fun setTitle(title: String) {
        headerBinding.setTitle(title)
    }

    override fun setCurrentTimeLabelText(text: String) {
        binding.chromecastDuration.text = text
    }

    override fun setTotalTimeLabelText(text: String) {
        binding.chromecastEndDuration.text = text
    }

    override fun setProgressVisibility(visibility: Int) {
        headerBinding.progressBar.visibility = visibility
    }

    override fun setDurationVisibility(visibility: Int) {
        binding.chromecastDuration.visibility = visibility
    }

    override fun setChromecastProgressVisibility(visibility: Int) {
        binding.chromecastProgress.visibility = visibility
    }

    override fun setEndDurationVisibility(visibility: Int) {
        binding.chromecastEndDuration.visibility = visibility
    }

    override fun showPauseButton() {
        // Play and pause are kept mutually exclusive by showPauseButton and showPlayButton, while
        // hidePlayerControls hides both.
        headerBinding.chromecastPause.makeVisible()
        headerBinding.chromecastPlay.makeGone()
    }

    override fun showPlayButton() {
        headerBinding.chromecastPause.makeGone()
        headerBinding.chromecastPlay.makeVisible()
    }

    override fun hidePlayerControls() {
        headerBinding.chromecastPause.makeGone()
        headerBinding.chromecastPlay.makeGone()
    }

    override fun setLiveVisibility(visibility: Int) {
        binding.chromecastLiveIndicatorText.visibility = visibility
        binding.chromecastLiveIndicatorIcon.visibility = visibility
    }

    override fun isVideoPaused(): Boolean {
        // Paused state is read from which button is showing: after showPlayButton it is true, and
        // after showPauseButton or hidePlayerControls it is false.
        return headerBinding.chromecastPlay.visibility == View.VISIBLE
    }

    override fun setSeekBarPosition(position: Long) {
        binding.chromecastProgress.setPosition(position)
    }

    override fun setSeekBarMax(max: Long) {
        binding.chromecastProgress.setDuration(max)
    }

    override fun setOnForwardButtonAction(action: () -> Unit) {
        headerBinding.chromecastFfwd.setOnClickListener { action.invoke() }
    }

    override fun setOnRewindButtonAction(action: () -> Unit) {
        headerBinding.chromecastRew.setOnClickListener { action.invoke() }
    }

    override fun setOnPlayButtonAction(action: () -> Unit) {
        headerBinding.chromecastPlay.setOnClickListener { action.invoke() }
    }

    override fun setOnPauseButtonAction(action: () -> Unit) {
        headerBinding.chromecastPause.setOnClickListener { action.invoke() }
    }

    override fun setOnLiveButtonAction(action: () -> Unit) {
        // Both the live icon and the live text get the same action, so tapping either one acts as
        // the live button.
        binding.chromecastLiveIndicatorIcon.setOnClickListener {
            action()
        }
        binding.chromecastLiveIndicatorText.setOnClickListener {
            action()
        }
    }

    override fun showTrackSelectorButton() {
        binding.chromecastTrackSelector.makeVisible()
    }

    override fun hideTrackSelectorButton() {
        binding.chromecastTrackSelector.makeGone()
    }

    override fun setTrackSelectorButtonAction(action: (() -> Unit)?) {
        // A null action still installs a listener, which makes the button clickable, but a tap
        // then does nothing.
        binding.chromecastTrackSelector.setOnClickListener { action?.invoke() }
    }

    override fun getMiniPlayerSwitchEventButton() = headerBinding.miniPlayerSwitchEventButton

    override fun showMiniPlayer() {
        // Both methods change the visibility of the whole mini player, not of its individual
        // controls.
        makeVisible()
    }

    override fun hideMiniPlayer() {
        makeGone()
    }

    override fun obtainMeasuredHeight(): Int {
        // Returns the height from the last measure pass, which is 0 before the view has been
        // measured.
        return measuredHeight
    }
}
