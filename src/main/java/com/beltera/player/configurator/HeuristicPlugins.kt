/*
 * Serves as a plugin whose init hook attaches the two given listeners to the HTTP request monitor
 * and state machine found in the parameters. Its shutdown hook detaches those same listener
 * instances. Removal only reaches the objects passed at shutdown, so they must be the same monitor
 * and state machine used at init.
 */
package com.beltera.player.configurator

import com.beltera.android.exoplayer2.heuristic.IBandwidthEstimateListener
import com.beltera.android.exoplayer2.heuristic.IPlugin
import com.beltera.android.exoplayer2.heuristic.IStateListener
import com.beltera.android.exoplayer2.heuristic.PluginParams

/**
 * Registers the bandwidth estimate listener and the state listener with the heuristic plugin.
 */
internal class HeuristicPlugins(
    private val bandwidthEstimateListener: IBandwidthEstimateListener,
    private val stateListener: IStateListener,
) : IPlugin {
    override fun initPlugin(params: PluginParams) {
        params.httpRequestMonitor.addBandwidthEstimateListener(bandwidthEstimateListener)
        params.stateMachine.addStateListener(stateListener)
    }

    override fun shutdownPlugin(params: PluginParams) {
        params.httpRequestMonitor.removeBandwidthEstimateListener(bandwidthEstimateListener)
        params.stateMachine.removeStateListener(stateListener)
    }
}
