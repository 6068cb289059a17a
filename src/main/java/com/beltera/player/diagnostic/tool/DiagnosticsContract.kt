/*
 * Defines the presenter and view pair for the player diagnostics screen: an abstract presenter
 * bound to View, and a View whose update methods each receive a playback metric to display.
 */
package com.beltera.player.diagnostic.tool

import com.beltera.refreshratematching.api.RefreshRateMetrics
import com.beltera.ui.base.BaseMvpPresenter

interface DiagnosticsContract {

    abstract class Presenter : BaseMvpPresenter<View>()

    interface View {
        fun updateCurrentCdn(cdnName: String)

        /**
         * Profile name and bitrate arrive together, so each display shows both values.
         */
        fun updateCurrentProfile(profile: String, bitrate: Int)

        fun updateBuffer(bufferedDuration: Double)

        fun updateMaxProfile(profile: String, bitrate: Int)

        fun updateCurrentManifest(manifest: String)

        fun updateManifestType(mobManifest: String)

        fun updateHeuristicState(state: String)

        /**
         * Speed is a Long because the presenter converts bandwidthEstimate with toLong.
         */
        fun updateConnectionSpeed(speed: Long)

        fun updateDroppedFrames(droppedFrames: Int)

        fun updateNanoCDNUsage(isNanoCDNUsed: Boolean)

        fun updateRefreshRateMetrics(refreshRateMetrics: RefreshRateMetrics)
    }
}
