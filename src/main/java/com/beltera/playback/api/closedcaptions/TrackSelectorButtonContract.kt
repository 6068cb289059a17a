/*
 * MVP contract for the track-selector button: a presenter that also receives playback events
 * drives a view showing the button, its click action, and the audio and caption languages.
 */
package com.beltera.playback.api.closedcaptions

import com.beltera.playback.api.PlaybackListener
import com.beltera.ui.base.BaseMvpPresenter

interface TrackSelectorButtonContract {

    abstract class Presenter : BaseMvpPresenter<View>(), PlaybackListener

    interface View {

        fun setShowTrackSelectorButton(isEnabled: Boolean)

        fun setTrackSelectorButtonAction(action: (() -> Unit)?)

        fun setAudioTrack(language: String?)

        fun setClosedCaptions(language: String?)
    }
}
