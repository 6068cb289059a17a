/*
 * Holds IState objects keyed by label, tracks one active state and forwards updates to it. A state
 * change runs the new state's entry and then notifies listeners. An optional delay blocks further
 * changes until its timeout fires, and shutdown cancels that delay.
 */
package com.beltera.android.exoplayer2.heuristic

open class StateMachine(private val timeoutFactory: ITimeoutFactory) {
    private val states: MutableMap<String, IState> = LinkedHashMap()
    private val stateListeners = ArrayList<IStateListener>()
    private var activeState: IState? = null
    private var timeout: ITimeout? = null
    fun shutdown() {
        timeout?.cancel()
        timeout = null
    }

    val currentState: String?
        get() {
            val state = activeState
            return state?.label
        }

    @Throws(UnknownStateException::class)
    fun setCurrentState(label: String, paramsEntry: StateParamsEntry, timeoutMilliseconds: Int) {
        // The label check comes before the pending-timeout check, so unknown labels throw even
        // while changes are blocked.
        if (!states.containsKey(label)) {
            throw UnknownStateException(label)
        }
        // State changes are ignored while a previous change's timeout is still pending
        if (timeout != null) {
            return
        }
        if (timeoutMilliseconds > 0) {
            // Clearing the timeout in this callback re-enables state changes; a
            // timeoutMilliseconds of 0 or less blocks nothing.
            val runnable = Runnable { timeout = null }
            timeout = timeoutFactory.setTimeout(timeoutMilliseconds.toLong(), runnable)
        }
        val state = states[label]
        activeState = state
        state!!.entry(paramsEntry)
        emitState(label)
    }

    fun addState(state: IState) {
        // Adding a state whose label already exists replaces the earlier one.
        states[state.label] = state
    }

    fun update(update: StateParamsUpdate) {
        // Before any state is set, updates are dropped.
        val state = activeState
        state?.update(update)
    }

    fun addStateListener(listener: IStateListener) {
        stateListeners.add(listener)
    }

    fun removeStateListener(listener: IStateListener) {
        stateListeners.remove(listener)
    }

    private fun emitState(label: String) {
        for (listener in stateListeners) {
            listener.onState(label)
        }
    }

    class UnknownStateException(label: String) : Throwable(label)
}
