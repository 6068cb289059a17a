/*
 * Keeps the playing stream's ceilings in step with connectivity. Starting playback subscribes to
 * connectivity changes, and each emission copies the current stream specification with fresh
 * ceilings from DataCappingApi and hands it to the presenter. Pausing or stopping disposes the
 * subscription, which the scheduler keys to this instance.
 */
package com.beltera.player.datacapping

import com.beltera.playback.api.PlaybackListener
import com.beltera.playback.api.PlayerViewMode
import com.beltera.player.presenter.PlaybackContract.Presenter
import com.beltera.extensions.doNothing
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.model.Tile
import javax.inject.Inject

class UpdateDataCapping @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val dataCappingApi: DataCappingApi,
    private val playbackPresenter: Presenter
) : PlaybackListener {

    override fun onPlaybackPlayed(tile: Tile, resumingPlayback: Boolean, playerViewMode: PlayerViewMode) {
        setNetworkConnectionHandler()
    }

    override fun onPlaybackPaused() {
        disposeDataCapping()
    }

    override fun onPlaybackStopped() {
        disposeDataCapping()
    }

    fun updateVideoSourceAfterConnectionChange() {
        // Without a current stream specification there is nothing to update, so the emission is
        // ignored.
        val streamSpecification = playbackPresenter.currentStreamSpecification ?: return
        playbackPresenter.updateCurrentStreamSpecification(streamSpecification.copy(
            maxVideoProfile = dataCappingApi.maxVideoProfile,
            maxVideoBitrate = dataCappingApi.maxVideoBitrate
        ))
    }

    fun disposeDataCapping() {
        scheduler.disposeFor(this)
    }

    fun setNetworkConnectionHandler() {
        // The error action does nothing, and subscriber = this is what lets disposeFor(this)
        // cancel this subscription.
        scheduler.schedule(
            observable = dataCappingApi.observeNetworkConnectivity(),
            onNextAction = { updateVideoSourceAfterConnectionChange() },
            onErrorAction = { doNothing() },
            subscriber = this
        )
    }
}
