/*
 * Fixture playback controls view that inflates its layout binding into itself and serves each
 * control the base controls class requires from that binding. The current state, starting as
 * VOD_FIXTURE, decides the duration separator: timebar updates set it from showDuration, then
 * maybeHideControls runs the base logic and hides it again when hideControls is set. Ended mode
 * shows restart and hides the transport buttons, timebar, times and indicators. The
 * connection-support help view can be cleared to null and later restored from the binding.
 */
package com.beltera.player.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.mediarouter.app.MediaRouteButton

import com.beltera.eventswitch.SwitchEventButton
import com.beltera.font.api.ui.view.DaznFontTextView
import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBar
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBarContract
import com.beltera.keymoments.implementation.view.ShowKeyMomentMenuButton
import com.beltera.keymoments.implementation.view.TooltipContainerContract
import com.beltera.keymoments.implementation.view.TooltipContainerView
import com.beltera.keymoments.implementation.view.marker.MarkersControllerApi
import com.beltera.playback.api.PlaybackControlsState
import com.beltera.player.databinding.ViewDaznPlayerControlsFixtureBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

class DaznPlayerControlsFixture(
    context: Context,
    attrs: AttributeSet?
) :
    AbstractDaznPlayerControls(context, attrs) {

    /**
     * Inflated with this view as the parent, so the layout's views live inside this control; every
     * getter below reads from this one binding.
     */
    private val binding: ViewDaznPlayerControlsFixtureBinding =
        ViewDaznPlayerControlsFixtureBinding.inflate(LayoutInflater.from(context), this)

    override val root: View
        get() = binding.root

    /**
     * Each override here is a getter over the binding, so the base class always receives the same
     * bound view instance.
     */
    override val playButton: AppCompatImageView
        get() = binding.resume

    override val pauseButton: AppCompatImageView
        get() = binding.pause

    override val restartButton: AppCompatImageView
        get() = binding.restart

    override val forwardButton: AppCompatImageView
        get() = binding.fastForward

    override val rewindButton: AppCompatImageView
        get() = binding.rewind

    override val toggleFullscreen: AppCompatToggleButton
        get() = binding.toggleFullscreen

    override val closeButton: AppCompatImageView
        get() = binding.close

    override val timebar: KeyMomentsTimeBar
        get() = binding.timebar

    override val duration: DaznFontTextView
        get() = binding.duration

    override val position: DaznFontTextView
        get() = binding.position

    override val loadingView: ProgressBar
        get() = binding.progress

    override val liveIconButton: FixtureDaznLiveIndicator
        get() = binding.liveIndicator


    override val settingsButton: AppCompatImageView
        get() = binding.settingsMenu

    override val eventInfoButton: AppCompatToggleButton
        get() = binding.toggleInfo

    override val trackSelectorButton: AppCompatToggleButton
        get() = binding.toggleTrackSelector

    /**
     * Backed by the togglePlaybackDebug view in the layout.
     */
    override val cdnSwitchButton: AppCompatImageView
        get() = binding.togglePlaybackDebug

    override val diagnosticToolButton: AppCompatImageView
        get() = binding.toggleDiagnostic

    override val tooltipContainer: TooltipContainerView
        get() = binding.tooltipContainer

    override val toggleButtonsWrapper: ConstraintLayout
        get() = binding.toggleButtonsWrapper

    override val bottomButtonsWrapper: ConstraintLayout
        get() = binding.bottomButtonsWrapper

    override val chromecastMediaButton: MediaRouteButton
        get() = binding.playerChromecastIcon

    override val eventSwitcher: SwitchEventButton
        get() = binding.eventSwitcher

    /**
     * Unlike the getters above, this is a stored var initialised from the binding.
     * setConnectionSupportHelpButton sets it to null or back to the bound group, and other methods
     * reach it through safe calls.
     */
    override var connectionSupportHelp: View? = binding.connectionSupportHelpGroup

    /**
     * Stored var holding the key-moment menu button taken from the binding at construction.
     */
    override var keyMomentButton: ShowKeyMomentMenuButton = binding.showKeyMomentsMenuButton

    override fun init(
        keyMomentsPresenter: KeyMomentsTimeBarContract.Presenter,
        markersController: MarkersControllerApi,
        tooltipContainerPresenter: TooltipContainerContract.Presenter,
        showKeyMomentMenuPresenter: ShowKeyMomentMenuContract.Presenter,
    ) {
        // Only forwards to the base initView, passing the menu presenter as
        // showKeyMomentButtonPresenter.
        initView(
            keyMomentsPresenter = keyMomentsPresenter,
            markersController = markersController,
            tooltipContainerPresenter = tooltipContainerPresenter,
            showKeyMomentButtonPresenter = showKeyMomentMenuPresenter
        )
    }

    override fun setConnectionSupportHelpButton(isAvailable: Boolean) {
        // When unavailable, the view is hidden first and then the reference is cleared, so later
        // safe calls such as the one in setEndedMode skip it.
        if (!isAvailable) {
            connectionSupportHelp?.makeGone()
            connectionSupportHelp = null
        } else {
            // Restores the reference from the binding before showing it, since an earlier false
            // call may have left it null.
            connectionSupportHelp = binding.connectionSupportHelpGroup
            connectionSupportHelp?.makeVisible()
        }
    }

    override fun setConnectionSupportHelpTranslatedString(text: String) {
        // Writes straight into the bound text view, whether or not the help group is currently
        // shown.
        binding.connectionSupportHelpTv.text = text
    }

    override fun onHideTimebarControls() {
        // Made invisible, not gone, so the separator keeps its layout space; maybeHideControls
        // then applies the state's hide rule.
        binding.durationSeparator.makeInvisible()
        maybeHideControls()
    }

    override fun onUpdateTimebarControls() {
        // Visibility follows state.showDuration, but maybeHideControls runs afterwards and hides
        // it again when hideControls is true, so hideControls wins. For example, showDuration true
        // with hideControls true ends invisible.
        binding.durationSeparator.setVisible(state.showDuration)
        maybeHideControls()
    }

    /**
     * Among the views touched here, only restart is made visible; every other listed view,
     * including the separator, is set to gone.
     */
    override fun setEndedMode() {
        with(binding) {
            resume.makeGone()
            pause.makeGone()
            restart.makeVisible()

            toggleFullscreen.makeGone()
            fastForward.makeGone()
            rewind.makeGone()
            timebar.makeGone()
            duration.makeGone()
            position.makeGone()
            loadingView.makeGone()
            liveIndicator.makeGone()
            tooltipContainer.makeGone()
            durationSeparator.makeGone()
            // Safe call: skipped when setConnectionSupportHelpButton(false) has cleared the
            // reference.
            connectionSupportHelp?.makeGone()
        }
    }

    /**
     * Initial state; its showDuration and hideControls flags drive the separator logic above.
     */
    override var state: PlaybackControlsState = PlaybackControlsState.VOD_FIXTURE

    override fun maybeHideControls() {
        // Base behaviour runs first. Afterwards this subclass hides its own separator when
        // hideControls is true, and leaves it unchanged otherwise, so showing it again relies on
        // onUpdateTimebarControls.
        super.maybeHideControls()

        with(binding) {
            if (state.hideControls) {
                durationSeparator.makeInvisible()
            }
        }
    }
}
