/*
 * Control surface for the connection-support tool: attach an ExoPlayer, enable or disable it per
 * origin, observe connection and bitrate streams, and release it.
 */
package com.beltera.connectionsupporttool

import com.google.android.exoplayer2.ExoPlayer

import io.reactivex.rxjava3.core.Flowable

interface ConnectionSupportToolApi {
    fun setExoPlayer(player: ExoPlayer)
    fun enable(reason: ConnectionSupportToolOrigin)
    fun disable(reason: ConnectionSupportToolOrigin)
    fun observeConnection(): Flowable<ConnectionData>
    fun observeBitrateEstimation(): Flowable<ConnectionBitrateEstimation>
    fun release()
}
