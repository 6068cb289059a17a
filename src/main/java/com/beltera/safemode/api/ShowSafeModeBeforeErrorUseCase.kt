/*
 * Contract taking a Safe Mode action and a fallback action for error handling.
 */
package com.beltera.safemode.api

interface ShowSafeModeBeforeErrorUseCase {
    fun execute(openSafeModeAction: () -> Unit, fallbackAction: () -> Unit, subscriber: Any)
}
