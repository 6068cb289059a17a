/*
 * Bundles the metrics, ABR state and update callbacks passed to IState.update.
 */
package com.beltera.android.exoplayer2.heuristic

open class StateParamsUpdate(
    val metrics: Metrics?,
    val abrState: AbrState?,
    val callbacks: IStateCallbacksUpdate?,
)
