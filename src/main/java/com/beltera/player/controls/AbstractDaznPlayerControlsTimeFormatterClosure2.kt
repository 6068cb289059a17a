/*
 * A function object that builds a new PlayerTimeFormatter on each invocation.
 */
package com.beltera.player.controls

import com.beltera.player.controls.time.PlayerTimeFormatter

object AbstractDaznPlayerControlsTimeFormatterClosure2 : () -> PlayerTimeFormatter {
    override fun invoke() = PlayerTimeFormatter()
}
