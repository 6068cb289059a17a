/*
 * Bundles the request monitor and state machine, passed to IPlugin on init and shutdown.
 */
package com.beltera.android.exoplayer2.heuristic

class PluginParams(private val abrManager: AbrManager,
                   val httpRequestMonitor: IHttpRequestMonitor,
                   val stateMachine: StateMachine)
