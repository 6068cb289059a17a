/*
 * Callback that receives a state label through onState.
 */
package com.beltera.android.exoplayer2.heuristic

interface IStateListener {
    fun onState(label: String)
}
