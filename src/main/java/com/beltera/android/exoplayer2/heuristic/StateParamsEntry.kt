/*
 * Bundles the metrics, ABR state and entry callbacks passed to IState.entry.
 */
package com.beltera.android.exoplayer2.heuristic

open class StateParamsEntry(
    val metrics: Metrics?,
    val abrState: AbrState?,
    val callbacks: IStateCallbacksEntry?,
)
