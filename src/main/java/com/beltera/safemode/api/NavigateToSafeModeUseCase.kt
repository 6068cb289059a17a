/*
 * Contract to open Safe Mode from an entry origin, reporting back through a callback.
 */
package com.beltera.safemode.api

interface NavigateToSafeModeUseCase {
    fun execute(entryOrigin: SafeModeEntryOrigin, subscriber: Any, safeModeOpenedCallback: () -> Unit)
}
