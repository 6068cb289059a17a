/*
 * Hooks a plugin into startup and shutdown, each call receiving a PluginParams bundle.
 */
package com.beltera.android.exoplayer2.heuristic

interface IPlugin {
    fun initPlugin(params: PluginParams)
    fun shutdownPlugin(params: PluginParams)
}
