/*
 * Decides between opening safe mode and running the caller's fallback. On non-TV environments the
 * fallback runs at once and synchronously. On TV the state is read through the scheduler, and the
 * outcome is chosen when it arrives. A failed lookup counts as disabled, so the caller gets the
 * fallback instead of nothing.
 */
package com.beltera.safemode

import com.beltera.environment.api.EnvironmentApi
import com.beltera.safemode.api.SafeModeApi
import com.beltera.safemode.api.SafeModeEntryOrigin
import com.beltera.safemode.api.SafeModeNavigator
import com.beltera.safemode.api.SafeModeState
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import javax.inject.Inject

class ShowSafeModeBeforeError @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val safeModeApi: SafeModeApi,
    private val safeModeNavigator: SafeModeNavigator,
    private val scheduler: ApplicationScheduler
) : ShowSafeModeBeforeErrorUseCase {

    override fun execute(
        openSafeModeAction: () -> Unit,
        fallbackAction: () -> Unit,
        subscriber: Any
    ) {
        apply {
            // Only TV environments make the asynchronous lookup.
            if (environmentApi.isTv()) {
                checkSafeModeState(subscriber, openSafeModeAction, fallbackAction)
            } else {
                fallbackAction.invoke()
            }
        }
    }

    private fun checkSafeModeState(tag: Any, onSafeModeEnabledAction: () -> Unit, fallbackAction: () -> Unit) {
        // onErrorReturnItem turns a lookup failure into SafeModeState(false). Such an error
        // therefore reaches onNextAction and runs the fallback there.
        scheduler.schedule(
            single = safeModeApi.getSafeModeState().onErrorReturnItem(SafeModeState(false)),
            onNextAction = {
                if (it.enabled) {
                    // The caller's action runs first. Navigation always uses the CATALOG origin,
                    // whatever screen called this.
                    onSafeModeEnabledAction.invoke()
                    safeModeNavigator.openSafeMode(SafeModeEntryOrigin.CATALOG)
                } else {
                    // This also covers the error case mapped to disabled above.
                    fallbackAction.invoke()
                }
            },
            onErrorAction = {
                fallbackAction.invoke()
            },
            subscriber = tag
        )
    }
}
