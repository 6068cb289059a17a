/*
 * Reads the safe mode state in the background through the scheduler and decides whether to open
 * safe mode. Each emitted state is bundled with the result of isSafeModeV4OrAboveActive and the
 * caller's entry origin, then handed to handleSafeModeState. If safe mode is disabled, nothing
 * happens. If it is enabled, the newer flow runs the caller's callback and then navigates, while
 * the other flow only sends a SafeModeMessage. Lookup errors are ignored.
 */
package com.beltera.safemode

import com.beltera.extensions.doNothing
import com.beltera.messages.MessagesApi
import com.beltera.safemode.api.NavigateToSafeModeUseCase
import com.beltera.safemode.api.SafeModeApi
import com.beltera.safemode.api.SafeModeEntryOrigin
import com.beltera.safemode.api.SafeModeNavigator
import com.beltera.safemode.api.SafeModeResourcesProviderApi
import com.beltera.safemode.api.SafeModeState
import com.beltera.safemode.message.SafeModeMessage
import com.beltera.scheduler.ApplicationScheduler
import javax.inject.Inject

class NavigateToSafeMode @Inject constructor(
    private val navigator: SafeModeNavigator,
    private val safeModeResourcesProviderApi: SafeModeResourcesProviderApi,
    private val scheduler: ApplicationScheduler,
    private val safeModeApi: SafeModeApi,
    private val messagesApi: MessagesApi,
) : NavigateToSafeModeUseCase {

    /**
     * Carries the state, flag and origin together from the map step to the handler.
     */
    private data class State(val safeModeState: SafeModeState, val newFlow: Boolean, val entryOrigin: SafeModeEntryOrigin)

    override fun execute(entryOrigin: SafeModeEntryOrigin, subscriber: Any, safeModeOpenedCallback: () -> Unit) {
        /**
         * Because onErrorAction does nothing, a failed lookup leaves the current screen as it is
         * and never calls the callback.
         */
        scheduler.schedule(
            safeModeApi
                .getSafeModeState()
                .map {
                    // The flag is read inside map, so it reflects the moment the state arrives,
                    // not the moment execute was called.
                    State(
                        safeModeState = it,
                        newFlow = safeModeResourcesProviderApi.isSafeModeV4OrAboveActive(),
                        entryOrigin = entryOrigin
                    )
                },
            onNextAction = { handleSafeModeState(it, safeModeOpenedCallback) },
            onErrorAction = { doNothing() },
            subscriber = subscriber
        )
    }

    private fun handleSafeModeState(state: State, safeModeOpenedCallback: () -> Unit) {
        if (state.safeModeState.enabled) {
            if (state.newFlow) {
                // The callback runs before navigation starts, so the caller can react first.
                safeModeOpenedCallback()
                navigator.openSafeMode(state.entryOrigin)
            } else {
                // In this branch safeModeOpenedCallback is never invoked.
                messagesApi.sendMessage(SafeModeMessage())
            }
        }
    }
}
