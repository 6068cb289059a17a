/*
 * Coroutine body that waits 250 ms, then passes the Sports main menu item to the click callback.
 */
package com.beltera.tvapp.presentation.menu.view

import com.beltera.tvapp.presentation.menu.model.MainMenuItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.milliseconds

class MenuMenuScreenOpenSportMenuItemClosure2x1x1(
    private val mainMenuItems: List<MainMenuItem>,
    private val onMenuItemClicked: (MainMenuItem) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250.milliseconds)

        mainMenuItems
            .filterIsInstance<MainMenuItem.Sports>()
            .singleOrNull()
            ?.let { onMenuItemClicked(it) }
    }
}
