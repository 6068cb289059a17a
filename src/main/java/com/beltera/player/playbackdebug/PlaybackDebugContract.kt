/*
 * Pairs a debug view that shows the playback manifest URL and live stream event code with a
 * presenter. The presenter fills that view on attach and holds optional callbacks for custom
 * playback data and CDN rotation.
 */
package com.beltera.player.playbackdebug

import com.beltera.playback.api.model.PlaybackDetails
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.ui.base.BaseMvpPresenter

interface PlaybackDebugContract {

    interface View {

        fun setUrl(manifestUrl: String)
        fun setLiveStreamEventCode(liveStreamEventCode: String)
    }

    abstract class Presenter: BaseMvpPresenter<View>() {
        abstract fun setCustomPlaybackDataAction(action: ((PlaybackResponse, PlaybackDetails) -> Unit)?)
        abstract fun setRotateCdnAction(action: (() -> Unit)?)
    }
}
