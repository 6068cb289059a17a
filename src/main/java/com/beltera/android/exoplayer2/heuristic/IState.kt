/*
 * A labelled state with an entry hook and an update hook, each taking its own params type.
 */
package com.beltera.android.exoplayer2.heuristic

interface IState {
    val label: String
    fun entry(paramsEntry: StateParamsEntry)
    fun update(paramsUpdate: StateParamsUpdate)
}
