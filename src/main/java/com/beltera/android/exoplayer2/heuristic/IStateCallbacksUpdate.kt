package com.beltera.android.exoplayer2.heuristic

/**
 * Adds state transitions by label to the entry callbacks.
 */
interface IStateCallbacksUpdate : IStateCallbacksEntry {

    /**
     * @param label - The name of the state to transition to
     */
    fun setState(label: String)

}
