/*
 * Inflates the regular player-controls layout into this view and hands each child view to the
 * abstract base through overrides, so the base's shared logic works on this layout. The event
 * switcher and restart button are fixed to null, because this layout has no such views. `init`
 * passes its presenters straight on to the base's `initView`. The connection-support help group
 * can be hidden and detached, or restored from the binding. Entering ended mode changes nothing
 * here.
 */
package com.beltera.player.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.mediarouter.app.MediaRouteButton
import com.beltera.extensions.doNothing
import com.beltera.font.api.ui.view.DaznFontTextView
import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBar
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBarContract
import com.beltera.keymoments.implementation.view.ShowKeyMomentMenuButton
import com.beltera.keymoments.implementation.view.TooltipContainerContract
import com.beltera.keymoments.implementation.view.TooltipContainerView
import com.beltera.keymoments.implementation.view.marker.MarkersControllerApi
import com.beltera.playback.api.PlaybackControlsState
import com.beltera.player.databinding.ViewDaznPlayerControlsRegularBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class DaznPlayerControlsRegular @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
): AbstractDaznPlayerControls(context, attrs) {

    /**
     * Starts in VOD mode; the property is mutable, so the shared control logic can switch it
     * later.
     */
    override var state: PlaybackControlsState = PlaybackControlsState.VOD

    /**
     * Passing this view as the parent attaches the inflated layout to it. All the view properties
     * below read from this binding, so it must be created first.
     */
    private val binding = ViewDaznPlayerControlsRegularBinding.inflate(LayoutInflater.from(context), this)
    override val root: View = binding.root
    override val playButton: AppCompatImageView = binding.resume
    override val pauseButton: AppCompatImageView = binding.pause
    override val forwardButton: AppCompatImageView = binding.fastForward
    override val rewindButton: AppCompatImageView = binding.rewind
    override val toggleFullscreen: AppCompatToggleButton = binding.toggleFullscreen
    override val closeButton: AppCompatImageView = binding.close
    override val timebar: KeyMomentsTimeBar = binding.timebar
    override val duration: DaznFontTextView = binding.duration
    override val position: DaznFontTextView = binding.position
    override val loadingView: ProgressBar = binding.progress
    override val liveIconButton: RegularDaznLiveIndicator = binding.liveIndicator
    override val settingsButton: AppCompatImageView = binding.settingsMenu
    override val eventInfoButton: AppCompatToggleButton = binding.toggleInfo
    override val trackSelectorButton: AppCompatImageView = binding.toggleTrackSelector
    override val cdnSwitchButton: AppCompatImageView = binding.togglePlaybackDebug
    override val diagnosticToolButton: AppCompatImageView = binding.toggleDiagnostic
    /**
     * Typed `Nothing?`, so the only value it can ever hold is null; this variant has no event
     * switcher.
     */
    override val eventSwitcher: Nothing? = null
    override val tooltipContainer: TooltipContainerView = binding.tooltipContainer
    override val toggleButtonsWrapper: LinearLayout = binding.toggleButtonsWrapper
    override val bottomButtonsWrapper: ConstraintLayout = binding.bottomButtonsWrapper
    override val chromecastMediaButton: MediaRouteButton = binding.playerChromecastIcon

    /**
     * Nullable and mutable so it can be cleared when the help feature is unavailable. Starts
     * pointing at the binding's group.
     */
    override var connectionSupportHelp: View? = binding.connectionSupportHelpGroup

    override var keyMomentButton: ShowKeyMomentMenuButton = binding.showKeyMomentsMenuButton

    /**
     * Always null, as with the event switcher; this layout has no restart button.
     */
    override val restartButton: Nothing? = null

    override fun init(
        keyMomentsPresenter: KeyMomentsTimeBarContract.Presenter,
        markersController: MarkersControllerApi,
        tooltipContainerPresenter: TooltipContainerContract.Presenter,
        showKeyMomentMenuPresenter: ShowKeyMomentMenuContract.Presenter,
    ) {
        // Passes all four presenters unchanged to the base's shared setup.
        initView(keyMomentsPresenter, markersController, tooltipContainerPresenter, showKeyMomentMenuPresenter)
    }

    override fun setConnectionSupportHelpButton(isAvailable: Boolean) {
        // The view is hidden before the reference is dropped, because once it is nulled the view
        // can no longer be hidden through this property.
        if (!isAvailable) {
            connectionSupportHelp?.makeGone()
            connectionSupportHelp = null
        } else {
            // The group is re-read from the binding because a previous false call may have nulled
            // the property. For example, false then true leaves the group gone, then visible
            // again.
            connectionSupportHelp = binding.connectionSupportHelpGroup
            connectionSupportHelp?.makeVisible()
        }
    }

    override fun setConnectionSupportHelpTranslatedString(text: String) {
        // Writes through the binding rather than `connectionSupportHelp`, so the text is set even
        // while the help group is detached.
        binding.connectionSupportHelpTv.text = text
    }

    /**
     * The ended state leaves this layout's controls as they are.
     */
    override fun setEndedMode() = doNothing()
}
